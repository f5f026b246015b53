/*
 * Lists locally stored history entries with ad rows mixed in, and lets the user filter them by a
 * category chosen in a spinner or delete them all. Entries come from the application's greenDAO
 * session. queryHistory loads every BaseTextBean into listRight, keeps those with a non-empty
 * typeTwo in listRightCopy, reverses them and inserts ad placeholder beans, and the adapter shows
 * listRightCopy. The spinner labels start as a fixed list and are replaced by category names
 * fetched in two chained presenter calls. Rows with a non-empty adTag are ads: clicks on them are
 * ignored, and attaching their views asks XzyAdUtils for a banner.
 */
package com.xj.article.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseTextBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.OfficeDataBean;
import com.xj.article.database.greenDao.db.DaoSession;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ChatHistoryArticleActivity;
import com.xj.article.ui.main.adapter.HistoryListAdapter;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.utils.ad.ListInsertHelper;
import com.xj.article.widget.DialogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class HistoryFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = HistoryFragment.class.getSimpleName();

    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager1;

    private Context mContext;
    private HistoryListAdapter mAdapter;

    /**
     * listRight holds every loaded row unfiltered and never holds ad rows. listRightCopy is the
     * adapter's list: filtered, reversed and padded with ad rows. Every filter starts again from
     * listRight, so earlier filtering and earlier ad rows never carry over.
     */
    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();

    /**
     * queryHistory does not read its argument, so this value has no effect on the query.
     */
    private final String thisClick = "history";

    /**
     * Default spinner labels, the first being the show-all choice 全部. A selection is matched
     * against each entry's typeOne, so a label filters anything only when stored entries carry
     * exactly that text.
     */
    List<String> dataset = new LinkedList<>(Arrays.asList(
            "全部",
            "写文章",
            "AI续写",
            "创作诗歌",
            "报告申论",
            "撰写邮件",
            "视频脚本",
            "哲学探讨",
            "旅游计划",
            "有问必答"
    ));

    @BindView(R.id.spinner_fragment_history)
    NiceSpinner niceSpinner;

    @BindView(R.id.tv_fragment_history_count)
    TextView tvCount;

    /**
     * Last non-empty category list received; its guide names follow 全部 in dataset.
     */
    private final List<OfficeDataBean> documentList = new ArrayList<>();

    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().centerCrop().fitCenter();


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Starts the chain: the reply arrives in returnOpenaiTypeInfo, which sends the second
        // request for the spinner categories.
        HashMap<String, Object> mapTwo = new HashMap<>();
        mapTwo.put("appCode", "wenzhang");
        mPresenter.getOpenaiTypeInfo(mapTwo);


        mContext = getActivity();
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);

        // The code always changes listRightCopy in place and then calls notifyDataSetChanged,
        // rather than giving the adapter a new list.
        mAdapter = new HistoryListAdapter(R.layout.item_history_list, listRightCopy, getActivity());
        rvSortRight.setAdapter(mAdapter);

        View mEmptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white,
                (ViewGroup) rvSortRight.getParent(), false);
        // Shown by the adapter when it has no rows to display.
        mAdapter.setEmptyView(mEmptyView);

        // Must run after mAdapter is created, since queryHistory ends by notifying it.
        queryHistory(thisClick);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ad placeholder rows are no history entry and open nothing.
                if (!listRightCopy.get(position).getAdTag().isEmpty()) return;
                Intent intent = new Intent(getActivity(), ChatHistoryArticleActivity.class);
                // typeOne is passed as type, title as title and typeTwo as desc.
                intent.putExtra("type",listRightCopy.get(position).getTypeOne());
                intent.putExtra("title",listRightCopy.get(position).getTitle());
                intent.putExtra("desc",listRightCopy.get(position).getTypeTwo());
                startActivity(intent);

            }
        });
        rvSortRight.setItemViewCacheSize(30);
        // Runs on every attach of a row view, not only the first. A row with a non-empty adTag
        // asks XzyAdUtils for a banner and passes its tag.
        rvSortRight.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = rvSortRight.getChildAdapterPosition(view);
                // A view that is not bound to an adapter row has no position to read.
                if (position == RecyclerView.NO_POSITION) return;

                BaseTextBean item = mAdapter.getItem(position);

                if (item == null) return;       // 防止取值失败

                String adTag = item.getAdTag();
                if (adTag == null) return;        // 非广告 item

                if (!adTag.isEmpty()) {
                    Log.d("XzyAdUtils", "item 第一次可见: position = " + position + "  " + item.getAdTag());
                    XzyAdUtils.INSTANCE.showOtherAd(getActivity(),"banner",item.getAdTag());
                }

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        niceSpinner.attachDataSource(dataset);

        // Rebuilds listRightCopy from listRight for the chosen label. Example: there are five
        // stored entries, two of which have typeOne 写文章 and a non-empty typeTwo. Choosing 写文章
        // keeps those two, reverses them, sets the count to 共2条记录 and then inserts ad rows.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String s = dataset.get(position);
                if (s.equals("全部")) {
                    listRightCopy.clear();
                    for (int i = 0; i < listRight.size(); i++) {
                        if (listRight.get(i).getTypeTwo() != null && listRight.get(i).getTypeTwo().length() > 0) {
                            listRightCopy.add(listRight.get(i));
                        }
                    }
                    Collections.reverse(listRightCopy);
                } else {
                    listRightCopy.clear();
                    for (int i = 0; i < listRight.size(); i++) {
                        if (listRight.get(i).getTypeOne().equals(s)) {
                            if (listRight.get(i).getTypeTwo() != null && listRight.get(i).getTypeTwo().length() > 0) {
                                listRightCopy.add(listRight.get(i));
                            }
                        }
                    }
                    Collections.reverse(listRightCopy);
                }
                // The count is set before ad rows are inserted, so it counts history entries only.
                tvCount.setText("共" + listRightCopy.size() + "条记录");
                // 以 3 为间隔插入广告 item
                List<BaseTextBean> textBeans = ListInsertHelper.insertSpecial(
                        listRightCopy,
                        3,
                        index -> {
                            // An ad row is a blank bean marked only by a tag built from the index
                            // the helper passes in.
                            BaseTextBean ad = new BaseTextBean();
                            ad.setAdTag("banner_history_" + index);
                            return ad;
                        }
                );
                // The result is copied back into the same list object the adapter displays.
                listRightCopy.clear();
                listRightCopy.addAll(textBeans);
                mAdapter.notifyDataSetChanged();


            }
        });

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks XzyAdUtils to show its ad for the history screen once the view has been created.
        XzyAdUtils.INSTANCE.showFirst(getActivity(),"history");
    }

    @OnClick(R.id.tv_fragment_history_clean)
    public void clickClean() {
        // The dialog's cancel and confirm text views are looked up after show; both dismiss the
        // dialog.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(getActivity());
        dialogConfirm.show();
        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MyApplication) getActivity().getApplication()).getDaoSession().getBaseTextBeanDao().deleteAll();
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                queryHistory(thisClick);
            }
        });
    }

    @Override
    public void returnOfficeList(BaseDataArticleBean dataBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean dataBean) {
        // Only the first type's guideTypeId is used. An empty reply ends the chain, and the
        // default spinner labels stay.
        if (dataBean.getData().size() > 0) {
            HashMap<String, Object> mapTwo = new HashMap<>();
            mapTwo.put("appCode", "wenzhang");
            mapTwo.put("guideTypeId", dataBean.getData().get(0).getGuideTypeId());
            mPresenter.getOpenaiHomeTypeInfo(mapTwo);

        }
    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean dataBean) {

    }

    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean dataBean) {
        // An empty response leaves the previous spinner entries unchanged; a new list is attached
        // to the spinner again.
        if (dataBean.getData().size() > 0) {
            documentList.clear();
            documentList.addAll(dataBean.getData());
            // dataset is refilled in place, so positions reported by the spinner keep matching the
            // indexes the selection listener reads from it.
            dataset.clear();
            dataset.add("全部");
            for (int i = 0; i < documentList.size(); i++) {
                dataset.add(documentList.get(i).getGuideName());
            }
            niceSpinner.attachDataSource(dataset);
        }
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

    @Override
    public void showErrorTip(String msg) {
        // Shows the presenter's error message as a short toast.
        ToastUitl.showShort(msg);
    }


    /**
     * 查询历史记录
     */
    public void queryHistory(String type) {
        // Both lists are emptied first, so a reload after deletion shows no stale rows.
        listRight.clear();
        listRightCopy.clear();
        DaoSession session = ((MyApplication) getActivity().getApplication()).getDaoSession();
        // Loads every BaseTextBean row. Entries with a null or empty typeTwo are then left out of
        // the display.
        listRight.addAll(session.loadAll(BaseTextBean.class));
        listRightCopy.clear();
        for (int i = 0; i < listRight.size(); i++) {
            if (listRight.get(i).getTypeTwo() != null && listRight.get(i).getTypeTwo().length() > 0) {
                listRightCopy.add(listRight.get(i));
            }
        }
        // Reversed, so the display runs opposite to the order in which loadAll returned the rows.
        Collections.reverse(listRightCopy);
        // As in the spinner listener, the count excludes the ad rows inserted next.
        tvCount.setText("共" + listRightCopy.size() + "条记录");
        // 以 3 为间隔插入广告 item
        List<BaseTextBean> textBeans = ListInsertHelper.insertSpecial(
                listRightCopy,
                3,
                index -> {
                    BaseTextBean ad = new BaseTextBean();
                    ad.setAdTag("banner_history_" + index);
                    return ad;
                }
        );
        listRightCopy.clear();
        listRightCopy.addAll(textBeans);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on every change, whether the fragment is being hidden or shown, so showing it
        // again reflects the database at that moment.
        queryHistory(thisClick);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_history;
    }


}
