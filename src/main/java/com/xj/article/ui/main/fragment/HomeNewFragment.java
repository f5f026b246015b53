/*
 * Builds a home screen grid of writing-guide tiles with banner ad rows mixed in. After the view is
 * set up, the presenter is asked for the guide types for the app code "wenzhang". The guideTypeId
 * of the first type is then used to fetch the home list. If either reply is empty, the screen
 * falls back to ten local tiles instead. Both paths fill the shared documentList in place, insert
 * three ad beans, refresh the adapter and ask XzyAdUtils to show the banners. Tapping a tile with
 * a numeric guideId opens the matching Chat activity with the guide's name and length limits.
 */
package com.xj.article.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.ui.main.activity.chattype.ChatEightActivity;
import com.xj.article.ui.main.activity.chattype.ChatFiveActivity;
import com.xj.article.ui.main.activity.chattype.ChatFourActivity;
import com.xj.article.ui.main.activity.chattype.ChatNineActivity;
import com.xj.article.ui.main.activity.chattype.ChatOneActivity;
import com.xj.article.ui.main.activity.chattype.ChatSevenActivity;
import com.xj.article.ui.main.activity.chattype.ChatSixActivity;
import com.xj.article.ui.main.activity.chattype.ChatTenActivity;
import com.xj.article.ui.main.activity.chattype.ChatThreeActivity;
import com.xj.article.ui.main.activity.chattype.ChatTwoActivity;
import com.xj.article.ui.main.adapter.HomeWithBannerAdapter;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.utils.XzyAdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewFragment extends BaseFragment<OfficePresenter, OfficeModel>
        implements OfficeContract.View {

    /**
     * Log tag; used by returnOpenaiHomeTypeInfo to log the size of each home list reply.
     */
    public static final String TAG = HomeNewFragment.class.getSimpleName();

    /**
     * Bound through ButterKnife from the fragment's layout. Only initAdapter configures it.
     */
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Assigned in initAdapter before the first request is sent. The reply handlers and initOrgData
     * call notifyDataSetChanged on it, so they rely on it already being set.
     */
    private HomeWithBannerAdapter mAdapter;
    /**
     * The one list behind the grid: it is passed to the adapter when the adapter is built.
     * Afterwards it is only cleared and refilled, never reassigned. It mixes guide tiles with ad
     * beans, which are told apart only by a non-empty adTag.
     */
    private List<OfficeDataBean> documentList = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so that later presenter calls can deliver
        // results to the return… callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        // Layout inflated for this fragment; it must contain the rv_home RecyclerView bound above.
        return R.layout.fragment_new_home;
    }


    @Override
    protected void initView() {
        // All setup, including the first network request, happens in initAdapter.
        initAdapter();
    }

    /**
     * No-op: this screen does not use login replies.
     */
    @Override
    public void returnAutoLoginInfo(BaseDataListBean bean) {

    }

    /**
     * No-op: this screen does not use user information replies.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean bean) {
        // Only dismisses the progress dialog; the grid is built from the Openai type replies, not
        // from this list.
        stopProgressDialog();
    }

    /**
     * No-op: the office centre list is not shown on this screen.
     */
    @Override
    public void returnOfficeCenterList(BaseDataArticleBean bean) {

    }

    /**
     * No-op: the office bottom list is not shown on this screen.
     */
    @Override
    public void returnOfficeBottomList(BaseDataListBean bean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean bean) {
        // First step of the two-request chain. Only the first returned type is used. An empty
        // reply skips the second request and shows the local fallback tiles at once.
        if (bean.getData().size() > 0) {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("appCode", "wenzhang");
            // The guideTypeId of the first type selects which home list the second request
            // returns. That reply arrives in returnOpenaiHomeTypeInfo.
            maps.put("guideTypeId", bean.getData().get(0).getGuideTypeId());
            mPresenter.getOpenaiHomeTypeInfo(maps);
        } else {
            initOrgData();
        }

    }

    /**
     * No-op: detail type replies are handled by other screens.
     */
    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean bean) {
        // Logs the reply size, so an empty reply can be told apart from one that is never
        // delivered.
        Log.i(TAG, "returnOpenaiHomeTypeInfo: size  -> " + bean.getData().size());
        // An empty reply leaves the server list unused and falls back to initOrgData. A non-empty
        // one replaces whatever the list held before.
        if (bean.getData().size() > 0){
            documentList.clear();
            documentList.addAll(bean.getData());
            // Must run before the ads are inserted, while indices 0-9 still hold only server
            // items. Inserting first would shift an ad into the icon range.
            addPlanId();

            OfficeDataBean adBean1 = new OfficeDataBean();
            adBean1.setAdTag("banner_home_1");
            // With ten items this puts the first ad at index 4, pushing items 4-9 to 5-10; with
            // fewer items an ad goes no further than the end.
            documentList.add(Math.min(4, documentList.size()),adBean1);

            OfficeDataBean adBean2 = new OfficeDataBean();
            adBean2.setAdTag("banner_home_2");
            // Math.min is applied to the size after the first ad was added. With ten server items
            // the size is 11, so the second ad goes to index 9. That puts it after original items
            // 4-7 and before items 8-9. With three items, both ads land at the end, giving item,
            // item, item, ad, ad, ad.
            documentList.add(Math.min(9, documentList.size()),adBean2);

            OfficeDataBean adBean3 = new OfficeDataBean();
            adBean3.setAdTag("banner_home_3");
            // The third ad is always last, whatever the list size.
            documentList.add(adBean3);

            // A full refresh is used because the list was cleared and rebuilt in place.
            mAdapter.notifyDataSetChanged();

            // Runs on the main thread about two seconds after the refresh and requests all three
            // banner slots by tag. The attach listener in initAdapter also requests a slot
            // whenever its row is attached.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_1");
                XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_2");
                XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_3");
            }, 2000);
        }else {
            initOrgData();
        }
    }

    /**
     * No-op: photo-text lists are not shown here.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * No-op: image lists are not shown here.
     */
    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    /**
     * Assigns the icon by position to the first ten items, as many as there are. Any items beyond
     * the tenth keep their existing planId.
     */
    private void addPlanId() {
        // Each size guard keeps a list shorter than ten from being indexed past its end.
        if (documentList.size() > 0) documentList.get(0).setPlanId(R.drawable.icon_item_one);
        if (documentList.size() > 1) documentList.get(1).setPlanId(R.drawable.icon_item_two);
        if (documentList.size() > 2) documentList.get(2).setPlanId(R.drawable.icon_item_three);
        if (documentList.size() > 3) documentList.get(3).setPlanId(R.drawable.icon_item_four);
        if (documentList.size() > 4) documentList.get(4).setPlanId(R.drawable.icon_item_five);
        if (documentList.size() > 5) documentList.get(5).setPlanId(R.drawable.icon_item_six);
        if (documentList.size() > 6) documentList.get(6).setPlanId(R.drawable.icon_item_seven);
        if (documentList.size() > 7) documentList.get(7).setPlanId(R.drawable.icon_item_eight);
        if (documentList.size() > 8) documentList.get(8).setPlanId(R.drawable.icon_item_nine);
        if (documentList.size() > 9) documentList.get(9).setPlanId(R.drawable.icon_item_ten);
    }

    /**
     * 显示错误提示
     *
     * @param msg 错误信息
     */
    @Override
    public void showErrorTip(String msg) {
        // Only closes the progress dialog. documentList and the grid keep whatever they last
        // showed.
        stopProgressDialog();
    }

    /**
     * No-op: loading is shown through the progress dialog calls instead.
     */
    @Override
    public void showLoading(String title) {

    }

    /**
     * No-op, for the same reason as showLoading.
     */
    @Override
    public void stopLoading() {

    }

    private void initAdapter() {

        // Two columns: guide tiles sit side by side, and ad rows take the full width. With ten
        // items this gives rows of 2, 2, ad, 2, 2, ad, 2, ad.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Called by the layout manager for each position. A null item falls back to a
                // single column.
                OfficeDataBean data = mAdapter.getItem(position);
                if (data == null) {
                    return 1;
                }
                // Relies on every item, tile or ad, having a non-null adTag. Tiles must keep it
                // empty to stay one column wide.
                boolean isAd = !data.getAdTag().isEmpty();
                if (isAd) {
                    return 2;
                }
                return 1;
            }
        });

        // Keeps up to 30 off-screen item views for reuse without rebinding. That is more than the
        // thirteen rows either list-building path makes from ten items.
        rvHome.setItemViewCacheSize(30);
        // Requests an ad each time an ad row's view is attached to the RecyclerView, including
        // when the row scrolls back into view.
        rvHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = rvHome.getChildAdapterPosition(view);
                // The view may have no adapter position yet, for example while the adapter is
                // being refreshed. Such views are skipped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                OfficeDataBean data = mAdapter.getItem(position);
                if (data == null) {
                    return;
                }

                if (!data.getAdTag().isEmpty()) {
                    Log.d("XzyAdUtils", "item 第一次可见: " + "position = " + position + "  " + data.getAdTag());

                    // The ad bean's own tag selects the banner slot, so each row only requests its
                    // own ad.
                    XzyAdUtils.INSTANCE.showOtherAd(getActivity(),"banner",data.getAdTag());
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });


        // The span lookup and the attach listener both read mAdapter, which is assigned on the
        // next line before any layout runs.
        rvHome.setLayoutManager(gridLayoutManager);
        mAdapter = new HomeWithBannerAdapter(getActivity(), documentList);
        rvHome.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad rows and the local fallback tiles carry no guideId and open nothing.
                if (documentList.get(position).getGuideId() == null) {
                    return;
                }
                // The click2 ad call happens before navigation and runs for any tile with a
                // guideId, even one whose id matches no case below.
                XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "click2", documentList.get(position).getGuideId());

                Intent intent;
                // guideId must be a decimal integer string for parseInt. Ids not listed below open
                // nothing.
                switch (Integer.parseInt(documentList.get(position).getGuideId())) {
                    case 17:
                        intent = new Intent(getActivity(), ChatOneActivity.class);
                        // Each case passes the same five extras. The guide id goes in as the
                        // string "type", and name, max, min and default length are taken straight
                        // from the bean.
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 18:
                        intent = new Intent(getActivity(), ChatTwoActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 20:
                        intent = new Intent(getActivity(), ChatThreeActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 30:
                        intent = new Intent(getActivity(), ChatFourActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 38:
                        intent = new Intent(getActivity(), ChatFiveActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 50:
                        intent = new Intent(getActivity(), ChatSevenActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    // 49 opens ChatSixActivity and 50 opens ChatSevenActivity; the cases are not
                    // in numeric order.
                    case 49:
                        intent = new Intent(getActivity(), ChatSixActivity.class);
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    // The remaining cases put guide_name before type. Extra order has no effect on
                    // the Intent.
                    case 62:
                        intent = new Intent(getActivity(), ChatTenActivity.class);
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 55:
                        intent = new Intent(getActivity(), ChatEightActivity.class);
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                    case 56:
                        intent = new Intent(getActivity(), ChatNineActivity.class);
                        intent.putExtra("guide_name", documentList.get(position).getGuideName());
                        intent.putExtra("type", documentList.get(position).getGuideId());
                        intent.putExtra("max_length", documentList.get(position).getMaxLength());
                        intent.putExtra("min_length", documentList.get(position).getMinLength());
                        intent.putExtra("default_length", documentList.get(position).getDefaultLength());
                        startActivity(intent);
                        break;
                }
            }
        });
        // The first request is sent only after mAdapter is set, because its reply chain ends in
        // notifyDataSetChanged.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("appCode", "wenzhang");
        mPresenter.getOpenaiTypeInfo(map2);
    }

    /**
     * Used when either request returns no data. It builds ten fixed tiles with icons one to ten
     * and one shared description. Each one has a planId but no guideId.
     */
    public void initOrgData() {
        // fallback list is rebuilt from scratch on every call
        documentList.clear();

        OfficeDataBean aBean = new OfficeDataBean();
        aBean.setGuideName("\u5199\u6587\u7ae0");
        aBean.setPlanId(R.drawable.icon_item_one);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u6587\u672c\u7eed\u5199");
        aBean.setPlanId(R.drawable.icon_item_two);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u6587\u672c\u6da6\u8272");
        aBean.setPlanId(R.drawable.icon_item_three);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u62a5\u544a\u603b\u7ed3");
        aBean.setPlanId(R.drawable.icon_item_four);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u8bd7\u6b4c");
        aBean.setPlanId(R.drawable.icon_item_five);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u5927\u7eb2\u76ee\u5f55");
        aBean.setPlanId(R.drawable.icon_item_six);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u79cd\u8349\u6587\u6848");
        aBean.setPlanId(R.drawable.icon_item_seven);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u5468\u62a5\u603b\u7ed3");
        aBean.setPlanId(R.drawable.icon_item_eight);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u7b80\u5386\u4f18\u5316");
        aBean.setPlanId(R.drawable.icon_item_nine);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        aBean = new OfficeDataBean();
        aBean.setGuideName("\u6709\u95ee\u5fc5\u7b54");
        aBean.setPlanId(R.drawable.icon_item_ten);
        aBean.setGuideDesc("\u8f93\u5165\u4e00\u4e2a\u5173\u952e\u8bcd\uff0c\u4e00\u952e\u667a\u80fd\u521b\u4f5c\u6587\u672c");
        documentList.add(aBean);

        //广告
        OfficeDataBean bean3 = new OfficeDataBean();
        bean3.setAdTag("banner_home_1");
        // With the list known to hold ten tiles, this ad is at index 4. Tiles 4-9 move to 5-10.
        documentList.add(4, bean3);

        bean3 = new OfficeDataBean();
        bean3.setAdTag("banner_home_2");
        // The list now holds 11 entries, so index 9 puts this ad after original tiles 4-7, with
        // tiles 8 and 9 moved to 10 and 11.
        documentList.add(9, bean3);

        bean3 = new OfficeDataBean();
        bean3.setAdTag("banner_home_3");
        // The last ad brings the fallback list to thirteen rows.
        documentList.add(bean3);

        // A full refresh is needed because the list was cleared and rebuilt.
        mAdapter.notifyDataSetChanged();

        // The same delayed request for all three banner slots as in the server path.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_1");
            XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_2");
            XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_home_3");
        }, 2000);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base fragment has handled view creation, and asks XzyAdUtils to show the
        // home ad for the host activity.
        XzyAdUtils.INSTANCE.showHome(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the base class. No request codes are handled here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is not checked, so the guide type request is sent again both when the fragment is
        // hidden and when it is shown. Each reply rebuilds documentList through the same chain as
        // the first load.
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("appCode", "wenzhang");
        mPresenter.getOpenaiTypeInfo(map2);
    }

    @Override
    public void onStart() {
        // Only defers to the base class; nothing is reloaded on start.
        super.onStart();
    }
}
