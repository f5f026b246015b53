/*
 * Shows the VIP copywriting sections in a vertical list, fetching them one after another through
 * the presenter. initView sets up the list and calls refresh, which requests the first section.
 * Each returnVip…List callback stores its result, appends it to datas, refreshes the adapter and
 * requests the next section, up to seven sections in all. Because each request is sent only from
 * the previous success callback, the sections are appended in a fixed order, and a failed step
 * ends the chain.
 */
package com.xj.article.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.ui.main.adapter.VipWordAdapter;
import com.xj.article.ui.main.contract.VipWordContract;
import com.xj.article.ui.main.model.VipWordModel;
import com.xj.article.ui.main.presenter.VipWordPresenter;
import com.xj.article.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员文案
 */
public class VipWordActivity extends BaseActivity<VipWordPresenter, VipWordModel> implements VipWordContract.View {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle; // 标题
    @BindView(R.id.rv_activity_vip_word)
    RecyclerView rvWord;
    private VipWordAdapter mAdapter;

    /**
     * 数据
     */
    private List<List<OfficeDataBean>> datas = new ArrayList<>();
    /**
     * There is one holder list per section. Each callback clears and refills its own list, then
     * appends that list object to datas, so datas holds references to these lists rather than
     * copies of them.
     */
    private List<OfficeDataBean> datasOne = new ArrayList<>();
    private List<OfficeDataBean> datasTwo = new ArrayList<>();
    private List<OfficeDataBean> datasThree = new ArrayList<>();
    private List<OfficeDataBean> datasFour = new ArrayList<>();
    private List<OfficeDataBean> datasFive = new ArrayList<>();
    private List<OfficeDataBean> datasSix = new ArrayList<>();
    private List<OfficeDataBean> datasSeven = new ArrayList<>();

    @OnClick(R.id.iv_activity_login_back)
    public void clickBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_word;
    }

    @Override
    public void initPresenter() {
        // refresh calls mPresenter, so the presenter must be wired to this view and the model
        // before refresh runs.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL); // 设置为垂直布局
        rvWord.setLayoutManager(layoutManager);
        // The adapter is given datas once, here. After that datas is only appended to and never
        // replaced, and each change is followed by notifyDataSetChanged.
        mAdapter = new VipWordAdapter(R.layout.item_word_vertical, datas, this);
        rvWord.setAdapter(mAdapter);
        refresh();
    }

    /**
     * Starts the chain with the first section key. The other six keys are sent from the callbacks,
     * each one only after the step before it succeeds.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", "wenzhang");
        map.put("scenesAbbreviation", "vip_jbyf");
        mPresenter.getVipOneList(map);
    }

    @Override
    public void returnVipOneList(BaseWordListBean bean) {
        // The chain continues only on the success code. Any other code returns silently, leaving
        // datas unchanged, and no later section is ever requested.
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasOne.clear();
            datasOne.addAll(bean.getData());
            // Because the chain starts here, this section becomes index 0 of datas on the first
            // run.
            datas.add(datasOne);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_jjyy");
            mPresenter.getVipTwoList(map);
        }
    }

    @Override
    public void returnVipTwoList(BaseWordListBean bean) {
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasTwo.clear();
            datasTwo.addAll(bean.getData());
            // Appended second. Here the next request goes out before the adapter refresh, while
            // the other callbacks refresh first. datas is already updated at that point either
            // way.
            datas.add(datasTwo);
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_wxtk");
            mPresenter.getVipThreeList(map);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnVipThreeList(BaseWordListBean bean) {
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasThree.clear();
            datasThree.addAll(bean.getData());
            datas.add(datasThree);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_xz");
            mPresenter.getVipFourList(map);
        }
    }

    @Override
    public void returnVipFourList(BaseWordListBean bean) {
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasFour.clear();
            datasFour.addAll(bean.getData());
            datas.add(datasFour);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_ydlj");
            mPresenter.getVipFiveList(map);
        }
    }

    @Override
    public void returnVipFiveList(BaseWordListBean bean) {
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasFive.clear();
            datasFive.addAll(bean.getData());
            datas.add(datasFive);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_hxch");
            mPresenter.getVipSixList(map);
        }
    }

    @Override
    public void returnVipSixList(BaseWordListBean bean) {
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasSix.clear();
            datasSix.addAll(bean.getData());
            datas.add(datasSix);
            mAdapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", "wenzhang");
            map.put("scenesAbbreviation", "vip_chjg");
            mPresenter.getVipSevenList(map);
        }
    }

    @Override
    public void returnVipSevenList(BaseWordListBean bean) {
        // This is the end of the chain, so nothing further is requested. After seven successes,
        // datas holds seven section lists in request order.
        if (bean.getCode().equals(ApiCode.SUCCESS_CODE)) {
            datasSeven.clear();
            datasSeven.addAll(bean.getData());
            datas.add(datasSeven);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The loading and error hooks are empty, so neither progress nor failures are shown on screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
    }
}
