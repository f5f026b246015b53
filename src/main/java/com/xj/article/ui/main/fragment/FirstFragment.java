/*
 * Hosts a two-page tabbed screen: a ViewPager whose pages are an AiFragment and a DefaultFragment,
 * titled by a sliding tab layout. initView builds the titles and page fragments once and gives
 * them to a BaseFragmentAdapter on the child fragment manager. It then links the tab layout to the
 * pager. The fragment joins the Office presenter/model setup through initPresenter but leaves
 * every data callback empty. The title-bar button forwards to the hosting MainActivity.
 */
package com.xj.article.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.ui.main.activity.MainActivity;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class FirstFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = FirstFragment.class.getSimpleName();

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabs_fragment_alarm)
    CustomSlidingTablayout tbAlarm;

    private final String searchWord = "";

    /**
     * Tab labels in page order. The key array below is only checked for emptiness.
     */
    private final String[] arrTabTitle1 = {"AI创作","智能写作"};
    private final String[] arrTabTitleKey1 = {"ai","zn"};


    /**
     * A title and a fragment at the same index belong together: index 0 is the AiFragment under
     * AI创作, and index 1 is the DefaultFragment under 智能写作.
     */
    List<String> channelNames = new ArrayList<>();

    List<Fragment> mNewsFragmentList = new ArrayList<>();
    private BaseFragmentAdapter fragmentAdapter;


    /**
     * Casts the host to MainActivity, so this click throws ClassCastException if the fragment sits
     * in any other activity.
     */
    @OnClick(R.id.img_title_right)
    public void clickMore() {
        ((MainActivity) getActivity()).changePKIcon();
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, together with the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initTabTitle1();
    }


    /**
     * 加载频道数据+fragment
     */
    private void initTabTitle1() {
        try {
            // Setup runs only while channelNames is empty, so the titles and page fragments are
            // added once per fragment instance, even if initView runs again.
            if (channelNames.size() == 0) {
                // Returning here leaves the pager with no adapter and no tabs.
                if (arrTabTitle1.length == 0 || arrTabTitleKey1.length == 0) {
                    return;
                }
                Collections.addAll(channelNames, arrTabTitle1);
                // Fragments are added in the same order as the titles, so the AiFragment page gets
                // the first label.
                mNewsFragmentList.add(createListFragmentsOne());
                mNewsFragmentList.add(createListFragments());

                if (fragmentAdapter == null) {
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment. The else branch swaps the content of an adapter that already
                    // exists.
                    fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mNewsFragmentList, channelNames);
                } else {
                    fragmentAdapter.setFragments(getChildFragmentManager(), mNewsFragmentList, channelNames);
                }
                // The pager has its adapter before the tab layout is linked to it.
                mViewPager.setAdapter(fragmentAdapter);
                tbAlarm.setViewPager(mViewPager);

                mViewPager.setCurrentItem(0);
                fragmentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each page gets an empty arguments Bundle.
     */
    private DefaultFragment createListFragments() {
        DefaultFragment testFragment = new DefaultFragment();
        Bundle bundle = new Bundle();
        testFragment.setArguments(bundle);
        return testFragment;
    }

    private AiFragment createListFragmentsOne() {
        AiFragment testFragment = new AiFragment();
        Bundle bundle = new Bundle();
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean dataBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean dataBean) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean dataBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean dataBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean dataBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean dataBean) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean dataBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean dataBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean dataBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean dataBean) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only dismisses the progress dialog; no message is shown.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_first;
    }


}
