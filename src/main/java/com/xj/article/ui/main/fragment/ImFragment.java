/*
 * Runs a chat screen: the user types a prompt, the fragment streams an answer from the
 * "app/gpt/stream" endpoint through SseHelper, and each finished exchange is saved as a BaseImBean
 * through the app's greenDAO DaoSession. listRightCopy backs the RecyclerView adapter and is
 * refilled from the database by queryHistory, while streaming callbacks append chunks to a list
 * item's desc as they arrive. Conversation context is kept in userContentList, serialized into
 * jsonMessage after each completed answer and sent back with later prompts once isAllContinue is
 * set. Most click paths first check isGptIdle, so only one stream runs at a time, and the adapter
 * calls back into this fragment for reload, share, save, copy and report actions.
 */
package com.xj.article.ui.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.article.R;
import com.xj.article.api.ApiCode;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseImBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.bean.DataArticleBean;
import com.xj.article.bean.DataBean;
import com.xj.article.database.greenDao.db.DaoSession;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ReportActivity;
import com.xj.article.ui.main.adapter.HomeImAdapter;
import com.xj.article.ui.main.adapter.TopSmoothScroller;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.LoginTwoActivity;
import com.xj.article.ui.mine.activity.ProhibitedData;
import com.xj.article.ui.mine.activity.SseCallback;
import com.xj.article.ui.mine.activity.SseHelper;
import com.xj.article.utils.ContentToPictureUtils;
import com.xj.article.utils.XzyAdUtils;
import com.xj.article.utils.share.Share2;
import com.xj.article.widget.DialogUtil;
import com.xj.article.widget.shadow.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * des:聊天界面
 */

public class ImFragment  extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View, HomeImAdapter.callBack {
    public static final String TAG = "ImFragment";

    /**
     * Shown only while the list has items, and tapping it runs clickNew; slTips is its
     * counterpart, shown only while the list is empty, and clickSend, queryHistory and the clear
     * dialog toggle the pair.
     */
    @BindView(R.id.sl_fragment_im_create_new)
    ShadowLayout slNewIm;
    @BindView(R.id.sl_fragment_im_create_tips)
    ShadowLayout slTips;
    @BindView(R.id.et_fragment_im_prompt)
    EditText etPrompt;
    @BindView(R.id.iv_fragment_send)
    ImageView ivSend;
    @BindView(R.id.tv_fragment_im_clear)
    TextView tvClear;
    @BindView(R.id.rv_fragment_im)
    RecyclerView rvIm;
    HomeImAdapter mAdapter;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the OfficeContract.View results it could
        // deliver are not acted on, as those overrides below are empty.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_im;
    }

    List<BaseImBean> listRight = new ArrayList<>();
    /**
     * The adapter keeps a reference to this list, so it is only mutated in place (clear, addAll,
     * add, item setters) and each change is followed by notifyDataSetChanged; reassigning the
     * field would leave the adapter drawing the old list.
     */
    List<BaseImBean> listRightCopy = new ArrayList<>();
    /**
     * Used by the stream callbacks to drive a TopSmoothScroller toward the item being streamed.
     */
    LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManager1;
    private Context mContext;
    private String thisClick = "history";
    /**
     * True while no stream is running and the user may act. Every click handler
     * shows a wait toast and returns while it is false. Each genArticle sets it false, and only
     * onClose, onFailure or a "[DONE]" event sets it back. MyApplication.isGlobalGptIdle is
     * kept equal to it.
     */
    boolean isGptIdle = true;
    /**
     * False until the first genArticle of a conversation has sent its query; while true, sends
     * pass jsonMessage as the history argument.
     */
    private boolean isAllContinue = false;
    /**
     * Prompt of the latest send, read later by the "[DONE]" handler of the first genArticle for
     * the saved title and history entry; the isGptIdle check in clickSend keeps it from changing
     * while that stream runs.
     */
    String searchWord = "";
    /**
     * First prompt of the current conversation; set only when empty and reset to empty by clickNew
     * and the clear dialog.
     */
    private String orgSearchWord = "";

    /**
     * cateName and maxTokens are sent as strings with every stream query and are not changed
     * anywhere in this class.
     */
    private String cateName = "A1";
    private String maxTokens = "4000";

    @Override
    protected void initView() {
        mContext = getActivity();
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvIm.setLayoutManager(mLinearLayoutManager);
        // The adapter gets listRightCopy itself and this fragment as its callback, so later
        // queryHistory calls refill the same list object the adapter draws.
        mAdapter = new HomeImAdapter(R.layout.item_history_list, listRightCopy, getActivity(), this);
        rvIm.setAdapter(mAdapter);
        // Loads the saved records and, in "first" mode, marks the last one with state "0" and
        // jumps to the bottom.
        queryHistory("first");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ad placements for this screen are requested once the view exists, each under its own key
        // string.
        XzyAdUtils.INSTANCE.showFirst(getActivity(), "fragment_im");
        XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "banner", "banner_im");
    }

    @OnClick(R.id.iv_fragment_send)
    public void clickSend() {
        // A running stream's callbacks still write into the last list item, so adding a new bubble
        // or changing searchWord now would redirect or corrupt that output.
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        // Whitespace-only input counts as empty; the trimmed text is what gets sent.
        if (etPrompt.getText().toString().trim().equals("")) {
            ToastUitl.showLong("请输入关键词后重试");
            return;
        }
        searchWord = etPrompt.getText().toString().trim();
        if (orgSearchWord.equals("")) {
            orgSearchWord = searchWord;
        }
        // The user bubble: title is the prompt, desc starts as an empty string so streamed chunks
        // can be appended to it (a null desc skips the append in onEvent), and state is "1".
        BaseImBean baseImBean = new BaseImBean();
        baseImBean.setTitle(searchWord);
        baseImBean.setDesc("");
        baseImBean.setState("1");
        baseImBean.setPath("");
        // Appended last, so the first genArticle's callbacks, which target the list's last item,
        // write into this bubble.
        listRightCopy.add(baseImBean);
        mAdapter.notifyDataSetChanged();
        slTips.setVisibility(View.GONE);
        slNewIm.setVisibility(View.VISIBLE);
        // genArticle reads the isAllContinue field to choose between a fresh conversation and one
        // that carries jsonMessage.
        genArticle(isAllContinue);
        // Cleared after the query starts; searchWord already holds the text.
        etPrompt.setText("");
        XzyAdUtils.INSTANCE.showOtherAd(getActivity(), "click2", "fragment_send");
    }

    @OnClick(R.id.sl_fragment_im_create_new)
    public void clickNew() {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        // The conversation context is dropped before the early returns below, so the next send
        // starts fresh even when nothing in the list changes.
        isAllContinue = false;
        orgSearchWord = "";
        userContentList.clear();
        if (listRightCopy.size() > 0) {
            // If the last item is already in state "0" the tap does nothing more; otherwise it is
            // set to "0" in the list and the last record returned by loadAll is updated to match,
            // so repeated taps are no-ops.
            if (listRightCopy.get(listRightCopy.size() - 1).getState().equals("0")) {
                return;
            }
            listRightCopy.get(listRightCopy.size() - 1).setState("0");
            mAdapter.notifyDataSetChanged();
            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
            List<BaseImBean> baseImBeanList = daoSession.loadAll(BaseImBean.class);
            if (baseImBeanList.size() == 0) return;
            BaseImBean baseImBean = baseImBeanList.get(baseImBeanList.size() - 1);
            baseImBean.setState("0");
            daoSession.update(baseImBean);
            // Posted so the scroll runs after the RecyclerView has laid out the change notified
            // above.
            rvIm.post(() -> rvIm.smoothScrollToPosition(mAdapter.getItemCount() - 1));
        }
    }

    @OnClick(R.id.tv_fragment_im_clear)
    public void clickClear() {
        // Confirm wipes every BaseImBean record and the conversation context; cancel only closes
        // the dialog.
        Dialog dialogDelete = DialogUtil.showDeleteImRecord(getActivity());
        dialogDelete.show();
        TextView tvConfirm = dialogDelete.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        ImageView ivCancel = dialogDelete.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllContinue = false;
                orgSearchWord = "";
                userContentList.clear();
                DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                daoSession.deleteAll(BaseImBean.class);
                // After the wipe loadAll returns nothing, so the tips view is shown and the
                // new-chat button hidden.
                queryHistory("history");
                if (dialogDelete != null) {
                    dialogDelete.cancel();
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDelete != null) {
                    dialogDelete.cancel();
                }
            }
        });
    }

    /**
     * type "first" also marks the last item with state "0" and jumps to the end; any other value,
     * such as "history", only reloads and toggles the empty-state views.
     */
    public void queryHistory(String type) {
        // Refilled in place with every stored record, in loadAll order.
        listRightCopy.clear();
        DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
        listRightCopy.addAll(daoSession.loadAll(BaseImBean.class));
        mAdapter.notifyDataSetChanged();
        if (listRightCopy.size() > 0) {
            slTips.setVisibility(View.GONE);
            slNewIm.setVisibility(View.VISIBLE);
            if (type.equals("first")) {
                // Same marking as clickNew: skipped when already "0", otherwise written to the
                // list item and to the last stored record.
                if (listRightCopy.get(listRightCopy.size() - 1).getState().equals("0")) {
                    return;
                }
                listRightCopy.get(listRightCopy.size() - 1).setState("0");
                mAdapter.notifyDataSetChanged();
                List<BaseImBean> baseImBeanList = daoSession.loadAll(BaseImBean.class);
                if (baseImBeanList.size() == 0) return;
                BaseImBean baseImBean = baseImBeanList.get(baseImBeanList.size() - 1);
                baseImBean.setState("0");
                daoSession.update(baseImBean);
                rvIm.post(() -> rvIm.smoothScrollToPosition(mAdapter.getItemCount() - 1));
            }
        } else {
            slTips.setVisibility(View.VISIBLE);
            slNewIm.setVisibility(View.GONE);
        }
        if (type.equals("first")) {
            // An immediate jump rather than a smooth scroll, so the first load opens at the newest
            // exchange.
            rvIm.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; LoginTwoActivity and ReportActivity are opened with startActivity, so no
        // result comes back here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on every show and hide and reloads from the database either way, so records saved
        // while the fragment was hidden appear.
        queryHistory("history");
    }


    /**
     * JSON array of userContentList, rewritten after each completed answer and sent as the history
     * argument while isAllContinue is true.
     */
    String jsonMessage = "";
    /**
     * Alternating user and assistant entries, two per completed answer; cleared whenever a
     * conversation starts over.
     */
    List<DataArticleBean> userContentList = new ArrayList<>();

    /**
     * The busy flags are set before the query rather than on onOpen, so a second tap is refused
     * even before the stream opens. builder collects this stream's raw content and the anonymous
     * callback closes over it, so each call keeps its own text. Callbacks may arrive off the main
     * thread, which is why list and view work is posted with runOnUiThread.
     */
    private void genArticle(boolean isContinue) {
        isGptIdle = false;
        MyApplication.isGlobalGptIdle = false;
        StringBuilder builder = new StringBuilder();
        SseCallback callback = new SseCallback() {
            private String role1 = "";
            @Override
            public void onFailure(String type, String msg) {
                // The flags are reset on the callback's own thread first, so the fragment is
                // usable again even when getActivity() is null and nothing gets posted.
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                // A stream can end after the fragment has left its activity (e.g. the screen was
                // recreated); there is nothing to show then.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                    // A login failure leaves a retry note in the last bubble and opens
                    // LoginTwoActivity; "500" puts msg into the bubble and toasts it; other types
                    // only reset the flags.
                    if (type.equals(ApiCode.APP_UN_LOGIN)) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(listRightCopy.size() - 1).setDesc("重新登录后请再次点击生成...");
                            mAdapter.notifyDataSetChanged();
                        }
                        startActivity(new Intent(getActivity(), LoginTwoActivity.class));
                    }
                    if (type.equals("500")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(listRightCopy.size() - 1).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUitl.showLong(msg);
                    }
                });

                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                });
            }

            @Override
            public void onFailure(String type, String msg, ProhibitedData data) {
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    if (type.equals("600")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(listRightCopy.size() - 1).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        isGptIdle = true;
                        MyApplication.isGlobalGptIdle = true;
                        // The send button is disabled and no code in this class enables it again;
                        // confirming the dialog finishes the host activity, not just the dialog.
                        ivSend.setEnabled(false);
                        Dialog dialog = DialogUtil.showDialogReport(getActivity());
                        dialog.show();
                        TextView tvDesc = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_desc);
                        TextView tvWords = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_words);
                        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        // data must be non-null for type "600": its labels follow the fixed prefix
                        // in the description view and its words fill the second text view.
                        String label = data.getLabels();
                        String words = data.getWords();
                        tvDesc.setText("涉及" + label);
                        tvWords.setText(words);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                getActivity().finish();
                            }
                        });
                    } else if (type.equals("500")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(listRightCopy.size() - 1).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUitl.showLong(msg);
                    }
                });
            }

            @Override
            public void onClose() {
                // Resetting here too covers streams that close without a "[DONE]" event.
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                });
            }

            @Override
            public void onOpen() {
                // Only re-asserts the busy state that genArticle already set.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = false;
                    MyApplication.isGlobalGptIdle = false;
                });
            }

            @Override
            public void onEvent(String result) {
                isGptIdle = false;
                MyApplication.isGlobalGptIdle = false;
                // Catches failures of posting, such as getActivity() being null after the fragment
                // detaches, and, when this already runs on the main thread (runOnUiThread then
                // executes inline), failures inside the block too; all are ignored.
                try {
                    getActivity().runOnUiThread(() -> {
                        // Dismisses the progress dialog on every event.
                        stopProgressDialog();
                            if (TextUtils.equals("[DONE]", result)) {
                                isGptIdle = true;
                                MyApplication.isGlobalGptIdle = true;
                                // Example: chunks "Hel" and "lo" leave builder as "Hello"; the
                                // fixed AI-notice suffix is then appended once, and a text that
                                // already ends with it is left as it is.
                                String contentComplete = builder.toString();
                                String suoxie = "（本文使用AI生成）";
                                if (!contentComplete.endsWith(suoxie)) {
                                    contentComplete += suoxie;
                                }
                                // Both branches add the same user and assistant pair, with the
                                // object replacement character U+FFFC removed from the prompt, so
                                // the list grows by two per completed answer.
                                if (userContentList.size() == 0) {
                                    DataArticleBean userBean = new DataArticleBean();
                                    userBean.setContent(searchWord.replace("\ufffc", ""));
                                    userBean.setRole("user");
                                    DataArticleBean assBean = new DataArticleBean();
                                    assBean.setContent(contentComplete);
                                    assBean.setRole("assistant");
                                    userContentList.add(userBean);
                                    userContentList.add(assBean);
                                } else {
                                    DataArticleBean userBean = new DataArticleBean();
                                    userBean.setContent(searchWord.replace("\ufffc", ""));
                                    userBean.setRole("user");
                                    DataArticleBean assBean = new DataArticleBean();
                                    assBean.setContent(contentComplete);
                                    assBean.setRole("assistant");
                                    userContentList.add(userBean);
                                    userContentList.add(assBean);
                                }

                                DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                                // When the list is not empty this is the bubble clickSend
                                // appended, so the final text, title, state "1" and time are set
                                // on the very object the adapter shows.
                                BaseImBean imBean = listRightCopy.size() > 0 ? listRightCopy.get(listRightCopy.size() - 1) : new BaseImBean();
                                imBean.setTitle(searchWord.replace("\ufffc", ""));
                                imBean.setDesc(contentComplete);
                                imBean.setState("1");
                                imBean.setTime(System.currentTimeMillis());
                                // This insert is the only place a send is persisted: the list's own
                                // item is saved, so it gets its record's id.
                                daoSession.insert(imBean);
                                if (listRightCopy.size() > 0) {
                                    listRightCopy.get(listRightCopy.size() - 1).setDesc(contentComplete);
                                    mAdapter.notifyDataSetChanged();
                                }
                                // Serializing the whole list makes the next send carry every
                                // exchange so far: after prompts A and B, jsonMessage holds four
                                // entries.
                                Gson gson = new GsonBuilder().create();
                                jsonMessage = gson.toJson(userContentList);
                                return;
                            }
                            if (TextUtils.equals("[THE END]", result)) {
                                return;
                            }
                            // Chunks are Gson-parsed one at a time; each content is appended both
                            // to builder, the text kept for saving, and to the bubble's desc,
                            // which is what the user watches grow.
                            DataBean dataBean = new Gson().fromJson(result, DataBean.class);
                            builder.append(dataBean.getContent());
                            if (role1.equals("")) role1 = dataBean.getRole();
                            if (listRightCopy.size() > 0) {
                                String sDesc = listRightCopy.get(listRightCopy.size() - 1).getDesc();
                                // A null desc skips only the on-screen append; builder still
                                // grows, so the saved text is complete either way.
                                if (sDesc != null) {
                                    StringBuffer stringBuffer = new StringBuffer(sDesc);
                                    stringBuffer.append(dataBean.getContent());
                                    listRightCopy.get(listRightCopy.size() - 1).setDesc(stringBuffer.toString());
                                    mAdapter.notifyDataSetChanged();
                                    // A new scroller per chunk targets the last item, keeping the
                                    // streaming bubble in view.
                                    TopSmoothScroller scroller = new TopSmoothScroller(getActivity());
                                    scroller.setTargetPosition(mAdapter.getItemCount() - 1);
                                    mLinearLayoutManager.startSmoothScroll(scroller);
                                }
                            }
                        });
                } catch (Exception ex) {

                }
            }
        };

        // Example: the first send of a conversation takes the else branch, sends an empty history
        // and sets isAllContinue; when its "[DONE]" arrives jsonMessage holds that pair, and the
        // next send takes this branch and passes it along. Only clickNew and the clear dialog
        // reset the flag.
        if (isAllContinue) {
            Log.e("", jsonMessage.replace("\ufffc", ""));
            SseHelper.getInstance().query("app/gpt/stream", searchWord, cateName.replace("\ufffc", ""), maxTokens, jsonMessage.replace("\ufffc", ""), callback);
        } else {
            stopProgressDialog();
            // Fresh conversation: the history list is emptied before the query, so the "[DONE]"
            // handler starts from nothing.
            userContentList.clear();
            SseHelper.getInstance().query("app/gpt/stream", searchWord.replace("\ufffc", ""), cateName.replace("\ufffc", ""), maxTokens, "", callback);
            isAllContinue = true;
        }
    }

    @Override
    public void clickReload(int position, String searchWord, String desc) {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        if (listRightCopy.size() > position) {
            listRightCopy.get(position).setDesc("");
            mAdapter.notifyDataSetChanged();
            genArticle(position, searchWord);
        } else {
            ToastUitl.showLong("找不到需要生成的标题，请联系管理员");
        }
    }

    @Override
    public void clickShare(ScrollView view, String title, String desc) {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        // Write storage permission is requested first; rendering and inserting the image happen
        // only in permissionGranted.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        startProgressDialog();
                        Bitmap bitmap = ContentToPictureUtils.getBitmapByView(view);
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(
                                getActivity().getContentResolver(),
                                bitmap,
                                null, null));
                        new Share2.Builder(getActivity())
                                .setContentType("image/*")
                                .setShareFileUri(imageUri)
                                .build()
                                .shareBySystem();
                        stopProgressDialog();
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        ToastUitl.showLong("请允许权限后重试");

                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
    }

    @Override
    public void clickCopy(String label) {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is label as passed by the adapter; the clip's description string is
        // fixed.
        cmb.setPrimaryClip(ClipData.newPlainText("lable", label));
        Toast.makeText(getActivity(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clickSave(ScrollView view, String title, String desc) {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        startProgressDialog();
                        // Same rendering as clickShare, but the bitmap goes to
                        // ContentToPictureUtils.saveBitmapToCamera instead of a share.
                        Bitmap bitmap = ContentToPictureUtils.getBitmapByView(view);
                        ContentToPictureUtils.saveBitmapToCamera(getActivity(), bitmap, "");
                        stopProgressDialog();
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                        ToastUitl.showLong("请允许权限后重试");
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);
    }

    @Override
    public void clickQuestion() {
        if (!isGptIdle) {
            ToastUitl.showLong("正在生成中...请等待");
            return;
        }
        // Opens ReportActivity; blocked like the other item actions while a stream runs.
        startActivity(new Intent(getActivity(), ReportActivity.class));
    }

    /**
     * Regenerates the answer at position for the given prompt. Unlike the other genArticle it
     * always starts from an empty history and targets the item at position rather than the last
     * one, and the parameter searchWord, not the field, is used throughout.
     */
    private void genArticle(int position, String searchWord) {
        isGptIdle = false;
        MyApplication.isGlobalGptIdle = false;
        StringBuilder builder = new StringBuilder();
        SseCallback callback = new SseCallback() {
            private String role1 = "";

            @Override
            public void onFailure(String type, String msg) {
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                    if (type.equals(ApiCode.APP_UN_LOGIN)) {
                        if (listRightCopy.size() > 0) {
                            // Writes go to the item at position, so that index must still exist in
                            // listRightCopy when the callback runs.
                            listRightCopy.get(position).setDesc("重新登录后请再次点击生成...");
                            mAdapter.notifyDataSetChanged();
                        }
                        startActivity(new Intent(getActivity(), LoginTwoActivity.class));
                    }
                    if (type.equals("500")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(position).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUitl.showLong(msg);
                    }
                });

                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                });
            }

            @Override
            public void onFailure(String type, String msg, ProhibitedData data) {
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    if (type.equals("600")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(position).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        isGptIdle = true;
                        MyApplication.isGlobalGptIdle = true;
                        ivSend.setEnabled(false);
                        Dialog dialog = DialogUtil.showDialogReport(getActivity());
                        dialog.show();
                        TextView tvDesc = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_desc);
                        TextView tvWords = dialog.findViewById(R.id.tv_dialog_market_delete_like_tip_words);
                        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        String label = data.getLabels();
                        String words = data.getWords();
                        tvDesc.setText("涉及" + label);
                        tvWords.setText(words);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                getActivity().finish();
                            }
                        });
                    } else if (type.equals("500")) {
                        if (listRightCopy.size() > 0) {
                            listRightCopy.get(position).setDesc(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                        ToastUitl.showLong(msg);
                    }
                });
            }

            @Override
            public void onClose() {
                isGptIdle = true;
                MyApplication.isGlobalGptIdle = true;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = true;
                    MyApplication.isGlobalGptIdle = true;
                });
            }

            @Override
            public void onOpen() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    isGptIdle = false;
                    MyApplication.isGlobalGptIdle = false;
                });
            }

            @Override
            public void onEvent(String result) {
                isGptIdle = false;
                MyApplication.isGlobalGptIdle = false;
                try {
                    getActivity().runOnUiThread(() -> {
                        stopProgressDialog();
                        if (TextUtils.equals("[DONE]", result)) {
                            isGptIdle = true;
                            MyApplication.isGlobalGptIdle = true;
                            String contentComplete = builder.toString();
                            String suoxie = "（本文使用AI生成）";
                            if (!contentComplete.endsWith(suoxie)) {
                                contentComplete += suoxie;
                            }
                            // userContentList was cleared when this stream started, so the first
                            // branch is the usual one; the else branch records a fixed word as the
                            // user turn instead of the prompt.
                            if (userContentList.size() == 0) {
                                DataArticleBean userBean = new DataArticleBean();
                                userBean.setContent(searchWord.replace("\ufffc", ""));
                                userBean.setRole("user");
                                DataArticleBean assBean = new DataArticleBean();
                                assBean.setContent(contentComplete);
                                assBean.setRole("assistant");
                                userContentList.add(userBean);
                                userContentList.add(assBean);
                            } else {
                                DataArticleBean userBean = new DataArticleBean();
                                userBean.setContent("继续");
                                userBean.setRole("user");
                                DataArticleBean assBean = new DataArticleBean();
                                assBean.setContent(contentComplete);
                                assBean.setRole("assistant");
                                userContentList.add(userBean);
                                userContentList.add(assBean);
                            }

                            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                            // The tapped item's own record is replaced, so regenerating does not
                            // add a conversation; an ask that was refused gets its first record.
                            BaseImBean imBean = listRightCopy.get(position);
                            imBean.setDesc(contentComplete);
                            imBean.setTitle(searchWord);
                            imBean.setTime(System.currentTimeMillis());
                            daoSession.insertOrReplace(imBean);
                            if (listRightCopy.size() > position) {
                                listRightCopy.get(position).setDesc(contentComplete);
                                mAdapter.notifyDataSetChanged();
                            }
                            Gson gson = new GsonBuilder().create();
                            // Because history was cleared for the reload, jsonMessage now holds
                            // only this pair; if isAllContinue is already true, the next send
                            // continues from it alone.
                            jsonMessage = gson.toJson(userContentList);
                            return;
                        }
                        if (TextUtils.equals("[THE END]", result)) {
                            return;
                        }
                        DataBean dataBean = new Gson().fromJson(result, DataBean.class);
                        builder.append(dataBean.getContent());
                        if (role1.equals("")) role1 = dataBean.getRole();
                        if (listRightCopy.size() > 0) {
                            String sDesc = listRightCopy.get(position).getDesc();
                            if (sDesc != null) {
                                StringBuffer stringBuffer = new StringBuffer(sDesc);
                                stringBuffer.append(dataBean.getContent());
                                listRightCopy.get(position).setDesc(stringBuffer.toString());
                                mAdapter.notifyDataSetChanged();
                                TopSmoothScroller scroller = new TopSmoothScroller(getActivity());
                                // Scrolls toward the regenerated item, not the end of the list.
                                scroller.setTargetPosition(position);
                                mLinearLayoutManager.startSmoothScroll(scroller);
                            }
                        }
                    });
                } catch (Exception ex) {

                }
            }
        };
        // Reloads never send jsonMessage: history is cleared, an empty string is passed, and
        // isAllContinue is left as it is.
        stopProgressDialog();
        userContentList.clear();
        SseHelper.getInstance().query("app/gpt/stream", searchWord.replace("\ufffc", ""), cateName.replace("\ufffc", ""), maxTokens, "", callback);
    }

    /**
     * Adapter hook left empty; text changes in an item have no effect here.
     */
    @Override
    public void clickTextChange(String desc) {

    }

    /**
     * The presenter result callbacks below are empty: this screen's data comes from the database
     * and the SseHelper stream, not from OfficePresenter.
     */
    @Override
    public void returnOpenaiHomeTypeInfo(BaseWordListBean listBean) {

    }

    @Override
    public void returnOpenaiTypeInfo(BaseWordListBean listBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean listBean) {

    }

    @Override
    public void returnAutoLoginInfo(BaseDataListBean listBean) {

    }

    @Override
    public void returnOpenaiDetailsTypeInfo(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseDataListBean listBean) {

    }

    @Override
    public void returnOfficeList(BaseDataArticleBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean listBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseDataArticleBean bean) {

    }


    /**
     * The contract's loading and error hooks are empty as well; the stream callbacks call
     * stopProgressDialog directly.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

}
