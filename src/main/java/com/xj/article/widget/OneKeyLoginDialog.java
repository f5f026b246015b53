/*
 * Bottom dialog showing the one-key login consent text. After the base class inflates the layout
 * and bindView finds the three text views, initData builds the text and wires the buttons.
 * setContent asks RichAuth for the operator code, picks that operator's terms title, formats it
 * with the app name, then makes the terms, privacy and user agreement ranges clickable and
 * coloured. Confirm forwards to the listener set through setOnClickListener, and cancel only
 * dismisses.
 */
package com.xj.article.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.rich.oauth.core.RichAuth;
import com.xj.article.R;
import com.xj.article.ui.main.activity.WebDetailsActivity;
import com.xj.article.ui.mine.activity.PrivateFileWebActivity;
import com.xj.article.ui.mine.activity.UserFileWebActivity;

/**
 * des:一键登录隐私协议
 */
public class OneKeyLoginDialog extends BottomDialogBuild {

    /**
     * Read only at click time, so setting it after construction still takes effect.
     */
    private OnClickListener mListener;

    /**
     * These fields have no initializers, which keeps the values bindView assigns during the super
     * constructor; adding "= null" would wipe them right after super returns.
     */
    private TextView mTvOk;
    private TextView mTvCancel;
    private TextView mTvContent;

    public OneKeyLoginDialog(Context context) {
        super(context);
    }

    @Override
    public void bindView(View v) {
        mTvOk = v.findViewById(R.id.tv_ok);
        mTvCancel = v.findViewById(R.id.tv_cancel);
        mTvContent = v.findViewById(R.id.tv_content);
    }

    @Override
    public void initData() {
        setContent(mContext);
        // Confirm does not dismiss the dialog; the listener decides what happens next.
        mTvOk.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onConfirmClick();
            }
        });
        // Cancel closes the dialog without notifying the listener.
        mTvCancel.setOnClickListener(view -> dismiss());
    }

    private void setContent(final Context context) {
        // With no context, the text view keeps whatever text the layout gives it.
        if (context == null) {
            return;
        }

        String operatorType = RichAuth.getInstance().getOperatorType(context);
        String appName = context.getString(R.string.app_name);
        String privacyText;
        // Codes 1, 2 and 3 pick an operator title; any other code formats an empty title into the
        // same string.
        switch (operatorType) {
            case "1":
                //1--中国移动
                privacyText = StringUtils.getString(R.string.one_key_privacy, "《中国移动认证服务条款》和", appName);
                break;
            case "2":
                //2--中国联通
                privacyText = StringUtils.getString(R.string.one_key_privacy, "《中国联通认证服务协议》和", appName);
                break;
            case "3":
                //3--中国电信
                privacyText = StringUtils.getString(R.string.one_key_privacy, "《中国电信天翼账号服务条款》和", appName);
                break;
            default:
                privacyText = StringUtils.getString(R.string.one_key_privacy, "", appName);
                break;
        }

        SpannableString spannable = new SpannableString(privacyText);
        final NoLineClickableSpan click1 = new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The operator code is checked again at click time; unknown codes do nothing on a
                // tap.
                switch (operatorType) {
                    case "1":
                        //1--中国移动
                        Intent yidong = new Intent(context, WebDetailsActivity.class);
                        // Each branch opens the web page with an empty down_path extra alongside
                        // its url and title.
                        yidong.putExtra("url", "https://wap.cmpassport.com/resources/html/contract.html");
                        yidong.putExtra("title", "中国移动认证服务条款");
                        yidong.putExtra("down_path", "");
                        context.startActivity(yidong);
                        break;
                    case "2":
                        //2--中国联通
                        Intent liantong = new Intent(context, WebDetailsActivity.class);
                        liantong.putExtra("url", "https://terms.alicdn.com/legal-agreement/terms/suit_bu1_uc/suit_bu1_uc202107211849_32721.html?spm=a1zaa.8161610.0.0");
                        liantong.putExtra("title", "中国联通认证服务协议");
                        liantong.putExtra("down_path", "");
                        context.startActivity(liantong);
                        break;
                    case "3":
                        //3--中国电信
                        Intent dianxin = new Intent(context, WebDetailsActivity.class);
                        dianxin.putExtra("url", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
                        dianxin.putExtra("title", "中国电信天翼账号服务条款");
                        dianxin.putExtra("down_path", "");
                        context.startActivity(dianxin);
                        break;
                    default:
                        break;
                }
            }
        };

        // Every other code, including the default, takes this branch and uses the -31/-30/-23
        // offsets.
        if (!operatorType.equals("3")) {
            final NoLineClickableSpan click2 = new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, PrivateFileWebActivity.class));
                }
            };
            final NoLineClickableSpan click3 = new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, UserFileWebActivity.class));
                }
            };
            // Ranges are fixed offsets, the first from index 7 and the others from the end, so
            // they are tied to the exact wording of one_key_privacy and the inserted text. For a
            // 60-char text, the title span covers 7 to 29, privacy 30 to 36 and user 37 to 43,
            // each end exclusive.
            spannable.setSpan(click1, 7, privacyText.length() - 31, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(click2, privacyText.length() - 30, privacyText.length() - 24, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(click3, privacyText.length() - 23, privacyText.length() - 17, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each range needs its own span object, because setting the same object again on a
            // Spannable moves it rather than adding a second copy.
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            spannable.setSpan(span, 7, privacyText.length() - 31, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(span1, privacyText.length() - 30, privacyText.length() - 24, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(span2, privacyText.length() - 23, privacyText.length() - 17, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);


            mTvContent.setText(spannable);
            // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; the
            // transparent highlight hides the pressed background.
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setHighlightColor(Color.TRANSPARENT);
        } else {
            final NoLineClickableSpan click2 = new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, PrivateFileWebActivity.class));
                }
            };
            final NoLineClickableSpan click3 = new NoLineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, UserFileWebActivity.class));
                }
            };
            // For operator 3, every offset counted from the end is 3 smaller (-28, -27 and -20
            // instead of -31, -30 and -23). For a 60-char text, the ranges are 7 to 32, 33 to 39
            // and 40 to 46.
            spannable.setSpan(click1, 7, privacyText.length() - 28, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(click2, privacyText.length() - 27, privacyText.length() - 21, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(click3, privacyText.length() - 20, privacyText.length() - 14, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color));
            spannable.setSpan(span, 7, privacyText.length() - 28, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(span1, privacyText.length() - 27, privacyText.length() - 21, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(span2, privacyText.length() - 20, privacyText.length() - 14, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);


            mTvContent.setText(spannable);
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setHighlightColor(Color.TRANSPARENT);
        }

    }


    /**
     * Returns this so the call can be chained after construction.
     */
    public OneKeyLoginDialog setOnClickListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_one_key_login;
    }


    public interface OnClickListener {
        void onConfirmClick();
    }

}
