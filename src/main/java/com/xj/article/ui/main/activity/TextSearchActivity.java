/*
 * Looks up a text by keyword within a chosen category and shows it. The text can then be copied,
 * edited or shared. initView pre-fills the keyword from the "context" extra and requests the
 * category list. returnPhotoTextList fills the spinner, selects the first category and, when a
 * keyword was pre-filled, searches at once. A tap on search checks login and a one-time preference
 * flag before refresh sends the keyword and cateName. returnImageList renders one randomly chosen
 * result into tvMainWord, which the copy, edit and share actions then use.
 */
package com.xj.article.ui.main.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.article.R;
import com.xj.article.bean.BaseDataArticleBean;
import com.xj.article.bean.BaseDataListBean;
import com.xj.article.bean.BaseWordListBean;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.contract.OfficeContract;
import com.xj.article.ui.main.model.OfficeModel;
import com.xj.article.ui.main.presenter.OfficePresenter;
import com.xj.article.ui.mine.activity.AutoLoginActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.PreferenceUtils;
import com.xj.article.utils.StatusBarUtil;
import com.xj.article.utils.share.Share2;
import com.xj.article.widget.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 关键词
 */
public class TextSearchActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

  @BindView(R.id.spinner_text_search)
  Spinner spinner;
  @BindView(R.id.tv_home_main_key_word)
  TextView tvMainWord;
  @BindView(R.id.et_home_search_key_word)
  EditText etKeyWord;

  /**
   * Holds the keyword of the last search made by tapping. clickClear resets it, and
   * returnOfficeBottomList substitutes it for the "replace" placeholder.
   */
  private String searchWord = "";
  private String contextText;

  private final List<String> spinnerItems = new ArrayList<>();
  private ArrayAdapter<String> adapter;
  /**
   * The category sent with every search. It stays empty until the category list arrives or the
   * user picks an item.
   */
  private String cateName = "";

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    // A null or empty extra means no pre-fill and no automatic search when the categories arrive.
    contextText = getIntent().getStringExtra("context");
    if (contextText != null) {
      if (!contextText.equals("")) {
        etKeyWord.setText(contextText);
      }
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("appCode", "wenzhang");
    map.put("app_sso_token", MyApplication.access_token);
    mPresenter.getPhotoTextList(map);


    // The adapter wraps spinnerItems itself, so refilling that list and calling
    // notifyDataSetChanged updates the spinner.
    adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, spinnerItems);

    spinner.setAdapter(adapter);

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {
        // The position maps straight into spinnerItems because the adapter was built from that
        // list.
        cateName = spinnerItems.get(i);
        spinner.setSelection(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> arg0) {

      }
    });
  }

  @OnClick(R.id.tv_home_click_search)
  public void clickSearch() {
    // A user who is not logged in goes to the login screen, and no search runs.
    if (MyApplication.access_token.equals("")) {
      startActivity(new Intent(this, AutoLoginActivity.class));
      return;
    }

    // "first_ad" defaults to false, so the first search takes the else branch, which stores true.
    // On every later tap, a non-VIP user gets the upgrade dialog instead of a search while the pay
    // switch is on. Example: first tap searches, and the second tap by that user shows the dialog.
    if (PreferenceUtils.getBoolean(this, "first_ad", false)) {
      PreferenceUtils.putBoolean(this, "first_ad", true);
      if (MyApplication.getOpenVip() && !MyApplication.getVip()) {
        Dialog dialog = DialogUtil.showVideoAdConfirm(this);
        dialog.show();

        TextView tvConfirm = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        ImageView tvCancel = dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (dialog != null) {
              dialog.cancel();
            }
            startActivity(new Intent(TextSearchActivity.this, RechargeVipActivity.class));
            stopProgressDialog();
          }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (dialog != null) {
              dialog.cancel();
            }
          }
        });
      } else {
        // A keyword of only spaces is rejected. Otherwise the untrimmed text is kept. For example,
        // " tea " passes the check and is sent as typed.
        if (etKeyWord.getText().toString().trim().equals("")) {
          Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
          return;
        }
        searchWord = etKeyWord.getText().toString();
        startProgressDialog();
        refresh();
      }
    } else {
      PreferenceUtils.putBoolean(this, "first_ad", true);
      if (etKeyWord.getText().toString().trim().equals("")) {
        Toast.makeText(this, "请输入关键词后重试", Toast.LENGTH_SHORT).show();
        return;
      }
      searchWord = etKeyWord.getText().toString();
      startProgressDialog();
      refresh();
    }


  }

  @OnClick(R.id.tv_home_copy_all_word)
  public void clickCopy() {
    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // 将文本内容放到系统剪贴板里。
    cm.setPrimaryClip(ClipData.newPlainText("lable", tvMainWord.getText().toString()));
    Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
  }

  @OnClick(R.id.tv_home_edit_all_word)
  public void clickEdit() {
    Dialog dialogEdit = DialogUtil.showEditWordTip(this);
    dialogEdit.show();

    EditText etDesc = dialogEdit.findViewById(R.id.tv_dialog_main_edit_desc);

    TextView tvConfirm = dialogEdit.findViewById(R.id.tv_dialog_main_edit_confirm);
    TextView tvCancel = dialogEdit.findViewById(R.id.tv_dialog_main_edit_cancel);

    // The dialog opens with the trimmed current text. Confirm writes the dialog text back as
    // typed, and cancel leaves tvMainWord unchanged.
    etDesc.setText(tvMainWord.getText().toString().trim());

    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        tvMainWord.setText(etDesc.getText().toString());
        if (dialogEdit != null) {
          dialogEdit.cancel();
        }

      }
    });

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (dialogEdit != null) {
          dialogEdit.cancel();
        }

      }
    });
  }

  @OnClick(R.id.tv_home_share_all_word)
  public void clickShare() {
    new Share2.Builder(this)
        .setContentType("text/plain")
        .setTextContent(tvMainWord.getText().toString())
        .build()
        .shareBySystem();
  }

  @OnClick(R.id.iv_home_clear_search)
  public void clickClear() {
    // Clears only the keyword. The displayed result and the chosen category are left as they are.
    etKeyWord.setText("");
    searchWord="";
  }

  /**
   * The keyword is read from the input field at call time, not from searchWord. cateName is empty
   * if the categories have not loaded yet.
   */
  private void refresh() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("appCode", "wenzhang");
    map.put("app_sso_token", MyApplication.access_token);
    map.put("keyword", etKeyWord.getText().toString());
    map.put("cateName", cateName);
    mPresenter.getImageList(map);
  }

  @Override
  public void returnOfficeBottomList(BaseDataListBean listBeen) {
    if (listBeen.getData().getContent() != null) {
      tvMainWord.setText(listBeen.getData().getContent());
      tvMainWord.setText(tvMainWord.getText().toString().replace("replace", searchWord));
    }
  }

  @Override
  public void returnAutoLoginInfo(BaseDataListBean listBeen) {

  }

  @Override
  public void returnUserInformationInfo(BaseDataListBean listBeen) {

  }

  @Override
  public void returnOfficeList(BaseDataArticleBean listBeen) {

  }

  @Override
  public void returnOfficeCenterList(BaseDataArticleBean listBeen) {

  }

  @Override
  public void returnOpenaiHomeTypeInfo(BaseWordListBean listBeen) {

  }

  @Override
  public void returnOpenaiTypeInfo(BaseWordListBean listBeen) {

  }

  @Override
  public void returnOpenaiDetailsTypeInfo(BaseWordListBean listBeen) {

  }

  @Override
  public void showLoading(String title) {


  }

  @Override
  public void stopLoading() {


  }

  @Override
  public void showErrorTip(String msg) {
    // Closes the progress dialog so a failed request does not leave it open.
    stopProgressDialog();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_text_search;
  }

  @Override
  public void returnPhotoTextList(BaseWordListBean listBeen) {

    // The list is cleared first so a repeated response does not duplicate categories. An empty
    // response leaves the spinner empty and cateName unchanged.
    spinnerItems.clear();
    if (listBeen.getData().size() > 0) {
      for (int i = 0; i < listBeen.getData().size(); i++) {
        spinnerItems.add(listBeen.getData().get(i).getCate_name());
      }
      spinner.setSelection(0);
      cateName = listBeen.getData().get(0).getCate_name();
    }

    adapter.notifyDataSetChanged();

    // The automatic search runs only after the categories have arrived, so cateName is already
    // set. searchWord is not updated on this path.
    if (contextText != null) {
      if (!contextText.equals("")) {
        refresh();
      }
    }

  }

  @Override
  public void returnImageList(BaseWordListBean listBeen) {
    if (listBeen.getData().size() > 0) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Picks one result at random. With three results, nextInt(3) returns 0, 1 or 2, so
        // repeated searches can show different texts. API 24 and later use the mode flag, and
        // older versions use the one-argument call.
        tvMainWord.setText(Html.fromHtml(listBeen.getData().get(new Random().nextInt(listBeen.getData().size())).getContent(), Html.FROM_HTML_MODE_LEGACY));
      } else {
        tvMainWord.setText(Html.fromHtml(listBeen.getData().get(new Random().nextInt(listBeen.getData().size())).getContent()));
      }
    } else {
      // An empty result shows a fixed "no content" text instead of clearing the view.
      tvMainWord.setText("暂无内容");
    }

    // Runs for both empty and non-empty results, closing the dialog that the search tap opened.
    stopProgressDialog();
  }


}
