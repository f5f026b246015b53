/*
 * Membership info screen. initView sets up a four-column grid for the VIP benefits list that does
 * not scroll on its own. It then requests the user's info with MyApplication.access_token and the
 * benefits list with appCode "wenzhang". The user-info reply fills the phone and expiry labels and
 * updates the global and local VIP flags; a "500" reply blanks the global token instead. The
 * benefits reply replaces the contents of the list the adapter was built with. A tap on the
 * recharge row or its button opens RechargeVipActivity.
 */
package com.xj.article.ui.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyVipInfoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_my_vip_username)
    TextView tvName;
    @BindView(R.id.tv_my_vip_date)
    TextView tvDate;
    @BindView(R.id.rv_my_vip_recharge_tips)
    RecyclerView rvTips;
    private VipInfoIntroductionAdapter mAdapterIntroduction;
    /**
     * Passed to the adapter in initAdapter and never reassigned. Updates clear and refill this
     * same list, then call notifyDataSetChanged.
     */
    private  List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    private int isVip;
    private  String memberType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }
    /**
     * The row and the button share one handler, so either opens the same recharge screen.
     */
    @OnClick({R.id.ll_my_vip_recharge_one,R.id.btn_my_vip_recharge_one})
    public void clickRecharge(){
        Intent intent = new Intent(this,RechargeVipActivity.class);
        startActivity(intent);
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color._333333);
        initAdapter();
        // Sends whatever token MyApplication holds at this moment. The reply is handled in
        // returnUserInformationInfo.
        HashMap<String,Object> map = new HashMap<>();
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);//获取用户信息
        // Requests the benefits list for this app. The reply arrives in returnVipJurisdictionInfo.
        HashMap<String,Object> map_jurisdiction = new HashMap<>();
        map_jurisdiction.put("appCode","wenzhang");
        mPresenter.getVipJurisdictionInfo(map_jurisdiction);
    }
    /**
     * 初始化adapter
     */
    private void initAdapter(){
        // Fixed size, no nested scrolling and a layout manager that refuses vertical scrolling
        // together keep the grid from scrolling by itself.
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        // Four items per row: for example, six benefits fill one row of four and a second row of
        // two.
        rvTips.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction,datasIntroduction,this);
        rvTips.setAdapter(mAdapterIntroduction);
    }

    /**
     * 获取超级会员权限
     * @param data
     */
    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {
        // A null list keeps the current items. A non-null empty list clears the grid.
        if (data.getData()!=null){
            datasIntroduction.clear();
            datasIntroduction.addAll(data.getData());
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    /**
     * 获取用户信息
     * @param data
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // "500" only blanks MyApplication.access_token, so later requests from other screens send
        // an empty token. Codes other than "500" and "200" change nothing.
        if (data.getCode().equals("500")){
            MyApplication.access_token = "";
        }else if (data.getCode().equals("200")){
            if (data.getData().getPhonenumber()!=null){
                // Joining with "" turns the phone value into a String for setText.
                tvName.setText(""+ data.getData().getPhonenumber());
            }
            // The label prefix reads "membership valid until". It is written only when the reply
            // includes an expiry time, otherwise the layout's text stays.
            if (data.getData().getVipExpirationTime()!=null){
                tvDate.setText("会员有效期至："+ data.getData().getVipExpirationTime());
            }
            // Sets the same global flags as the login screen. A member with type "04" is also
            // marked as an experience VIP, and the flag is not cleared on the non-member branch.
            if (data.getData().getMemberFlag() == 1){
                if (data.getData().getMemberType().equals("04")){
                    Log.i("XzyAdUtils","XzyAdUtils:   体验会员");
                    MyApplication.isExperienceVip = true;
                }
                MyApplication.isVip = 1;
                isVip = 1;
            }else {
                MyApplication.isVip = 0;
                isVip = 0;
            }
            // memberType is kept only when the reply includes one, so a later reply with no type
            // leaves the earlier value.
            if (data.getData().getMemberType()!=null){
                memberType = data.getData().getMemberType();
            }
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void returnLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {

    }

}
