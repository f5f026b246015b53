/*
 * Collects a report: the user picks one of four category chips in a grid, may write a description,
 * and must give a contact email. The report is then submitted through
 * UserPresenter.getQuestionInfo. documentList backs the adapter, and an item's status "1" marks
 * the selected chip; reportType holds that item's title. clickConfirm validates the email and
 * builds the request. returnQuestionInfo shows the server message and closes the screen only on
 * ApiCode.SUCCESS_CODE.
 */
package com.xj.article.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseDataStringBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.DataBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.adapter.ZeroReportAdapter;
import com.xj.article.ui.mine.contract.UserContract;
import com.xj.article.ui.mine.model.UserModel;
import com.xj.article.ui.mine.presenter.UserPresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_mine_question_desc)
    EditText etDesc;
    @BindView(R.id.et_activity_mine_question_contacts)
    EditText etContacts;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;

    private ZeroReportAdapter mAdapter;
    /**
     * Backing list for mAdapter. After initAdapter and after every tap, exactly one item has
     * status "1".
     */
    private final List<DataBean> documentList = new ArrayList<>();

    /**
     * Title of the selected category, placed before the description on submit. initAdapter sets it
     * to the first item's title.
     */
    private String reportType = "";

    @OnClick(R.id.btn_activity_login_confirm)
    public void clickConfirm() {

        // Only the contact is validated, first for emptiness and then for email format. The
        // description may be empty.
        if (etContacts.getText().toString().trim().isEmpty()) {
            ToastUitl.showLong("内容不能为空");
        } else if (!RegexUtils.isEmail(etContacts.getText().toString().trim())) {
            ToastUitl.showLong("请输入正确的邮箱");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("app_sso_token", MyApplication.access_token);
            // The fixed prefix, the category title and the trimmed description are joined with no
            // separator, e.g. choosing the last chip and typing abc sends the prefix, then that
            // title, then abc.
            map.put("problemDescription", "举报类型：" + reportType + etDesc.getText().toString().trim());
            map.put("contactEmail", etContacts.getText().toString().trim());
            mPresenter.getQuestionInfo(map);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initAdapter();
    }

    private void initAdapter() {
        // Four fixed categories with the first one preselected. The statuses set here must agree
        // with the reportType assignment below.
        DataBean data1 = new DataBean();
        data1.setTitle("政治敏感");
        data1.setStatus("1");
        documentList.add(data1);

        DataBean data2 = new DataBean();
        data2.setTitle("欺诈信息");
        data2.setStatus("0");
        documentList.add(data2);

        DataBean data3 = new DataBean();
        data3.setTitle("违法信息");
        data3.setStatus("0");
        documentList.add(data3);

        DataBean data4 = new DataBean();
        data4.setTitle("其他");
        data4.setStatus("0");
        documentList.add(data4);

        reportType = documentList.get(0).getTitle();

        // Four columns place all four categories on a single row.
        rvReport.setLayoutManager(new GridLayoutManager(this, 4));
        this.mAdapter = new ZeroReportAdapter(R.layout.item_word, this.documentList, this);
        this.rvReport.setAdapter(this.mAdapter);
        // Single selection: the tapped position gets "1" and sets reportType, and every other item
        // is reset to "0". The whole grid then redraws to show the change.
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < documentList.size(); i++) {
                    if (position == i) {
                        documentList.get(i).setStatus("1");
                        reportType = documentList.get(i).getTitle();
                    } else {
                        documentList.get(i).setStatus("0");
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean data) {
        // The server message is shown in both cases. Only success closes the activity, so after a
        // failed submit the entered text is still there to retry.
        if (data.getCode().equals(ApiCode.SUCCESS_CODE)) {
            ToastUitl.showShort(data.getMsg());
            finish();
        } else {
            ToastUitl.showShort(data.getMsg());
        }
    }

    /**
     * This and the remaining UserContract.View callbacks are not used on this screen and are left
     * empty.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean data) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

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
    public void returnPayForAliInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnConfigDataInfo(BaseDataListBean data) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Layout that must contain every id bound by ReportActivity_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
