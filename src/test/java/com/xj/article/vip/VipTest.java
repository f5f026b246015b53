/*
 * Checks the recharge screen, both payment routes, the abandon dialog, and the feedback, report
 * and contact screens against the test server's data. openRecharge logs a phone in and keeps the
 * token in MyApplication and in preferences. It then waits until the user, the rights and, when
 * plans exist, a price are on screen. Payment tests read the newest entry in the server's orders
 * array, and the feedback tests read the newest entry in its feedback array. Tests that change
 * MyApplication switches or the server's plans and rights restore them in finally blocks, because
 * both outlive a single test.
 */
package com.xj.article.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xj.article.AppTest;
import com.xj.article.R;
import com.xj.article.global.MyApplication;
import com.xj.article.ui.main.activity.ReportActivity;
import com.xj.article.ui.mine.activity.ContactActivity;
import com.xj.article.ui.mine.activity.QuestionActivity;
import com.xj.article.ui.mine.activity.RechargeVipActivity;
import com.xj.article.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTest {

    @Test
    public void rechargeScreenShowsTheUserThePlansByMemberTypeAndTheRights() {
        RechargeVipActivity activity = openRecharge("13400000001");

        // The screen opens on the plan priced 158.00, with four rights rows, the fourth being
        // 专属客服.
        assertEquals("3000字", text(activity, R.id.tv_activity_recharge_price_count));
        assertEquals("年度会员", text(activity, R.id.tv_activity_recharge_money_one_title));
        assertEquals("月度会员", text(activity, R.id.tv_activity_recharge_money_three_title));
        assertEquals("365天，字数不限", text(activity, R.id.tv_activity_recharge_money_three_title_count));
        assertEquals("158.00", text(activity, R.id.tv_activity_recharge_money));
        RecyclerView rights = activity.findViewById(R.id.rv_recharge_tips);
        assertEquals(4, rights.getChildCount());
        assertEquals("专属客服", ((TextView) rights.getChildAt(3).findViewById(R.id.tv_item_vip_introduction_info)).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_mine_pay_ali).getVisibility());

        // The month tile lists the month plans; the second of them sets the price.
        click(activity, R.id.ll_activity_recharge_money_three);
        // The second month plan updates the quota line and the description along with the price.
        click(activity, R.id.ll_activity_recharge_money_two_count);
        assertEquals("30天，可用10万字", text(activity, R.id.tv_activity_recharge_money_two_title_count));
        assertEquals("29.90", text(activity, R.id.tv_activity_recharge_money));
        assertEquals("说明：月度会员30天，购买后有效期将顺延", text(activity, R.id.tv_activity_recharge_desc));
    }

    @Test
    public void buyingWithAlipayOrdersAndStaysUnpaid() {
        // With WeChat pay off, only the Alipay row shows, so buying goes through Alipay; the
        // finally block turns the switch back on for later tests.
        MyApplication.wxSwitch = false;
        try {
            RechargeVipActivity activity = openRecharge("13400000002");
            assertEquals(View.GONE, activity.findViewById(R.id.ll_mine_pay_wx).getVisibility());

            click(activity, R.id.btn_activity_recharge_buy_confirm);
            // The payment does not complete: the toast reports failure, the order it created stays
            // unpaid, and isVip stays 0.
            idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));

            JsonObject order = lastOrder();
            assertEquals("ali", order.get("payType").getAsString());
            // No plan was clicked, so plan 3 is the one selected when the screen opens.
            assertEquals("3", order.get("planId").getAsString());
            assertEquals("unpaid", order.get("status").getAsString());
            assertEquals(0, MyApplication.isVip);
            assertFalse(activity.isFinishing());
        } finally {
            MyApplication.wxSwitch = true;
        }
    }

    @Test
    public void buyingWithWeChatFindsNoWeChatInstalled() {
        MyApplication.aliSwitch = true;
        MyApplication.wxSwitch = true;
        RechargeVipActivity activity = openRecharge("13400000003");
        // Picking the second tile selects plan 2; with both switches on, the order goes to WeChat
        // pay, which then stops at the installed-app check.
        click(activity, R.id.ll_activity_recharge_money_two);
        click(activity, R.id.btn_activity_recharge_buy_confirm);
        idleUntil(() -> "您的设备未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject order = lastOrder();
        assertEquals("wx", order.get("payType").getAsString());
        assertEquals("2", order.get("planId").getAsString());
        assertEquals(0, MyApplication.isVip);
    }

    @Test
    public void backOffersTheAbandonDialogWhoseFeedbackLinkOpensFeedback() {
        RechargeVipActivity activity = openRecharge("13400000004");
        // Back does not leave the screen; it shows the abandon dialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        RecyclerView strip = dialog.findViewById(R.id.rv_right);
        // After 300 ms the rights strip has scrolled without any touch, so its offset is above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(strip.computeHorizontalScrollOffset() > 0);

        // The feedback link closes the dialog and opens the feedback screen, while the recharge
        // screen keeps running.
        dialog.findViewById(R.id.tv_feedback).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(QuestionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSent() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        type(activity, R.id.et_activity_mine_question_desc, "生成的文章太短");
        type(activity, R.id.et_activity_mine_question_contacts, "vip@example.com");
        click(activity, R.id.btn_activity_login_confirm);
        // A successful send finishes the screen, which is what the wait checks for.
        idleUntil(activity::isFinishing);

        JsonObject sent = lastFeedback();
        assertEquals("生成的文章太短", sent.get("problemDescription").getAsString());
        assertEquals("vip@example.com", sent.get("contactEmail").getAsString());
    }

    @Test
    public void reportIsSentWithTheChosenCategory() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rv_report);
        // Row 3's category name, 其他, is put in front of the description with no separator.
        categories.getChildAt(3).performClick();
        type(activity, R.id.et_activity_mine_question_desc, "广告内容");
        type(activity, R.id.et_activity_mine_question_contacts, "report@example.com");
        click(activity, R.id.btn_activity_login_confirm);
        idleUntil(activity::isFinishing);

        assertEquals("举报类型：其他广告内容", lastFeedback().get("problemDescription").getAsString());
    }

    @Test
    public void contactShowsTheServicesQrImage() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_activity_contact_wx);
        // The QR image counts as loaded once its drawable is a bitmap.
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void rechargeWithoutPlansRefusesToBuyAndFallsBackToTheBuiltInRights() {
        // Both arrays are removed and replaced with empty ones; add under an existing key replaces
        // the value, which is how finally puts the originals back.
        JsonElement plans = SERVER.data().remove("plans");
        JsonElement rights = SERVER.data().remove("rights");
        SERVER.data().add("plans", new JsonArray());
        SERVER.data().add("rights", new JsonArray());
        // The order count is kept to show that the refused purchase creates no order.
        int orders = SERVER.data().getAsJsonArray("orders").size();
        try {
            RechargeVipActivity activity = openRecharge("13400000005");
            RecyclerView grid = activity.findViewById(R.id.rv_recharge_tips);
            // With no rights from the server, the grid shows the built-in list, which starts with
            // 去广告.
            assertEquals("去广告", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_vip_introduction_info)).getText());

            click(activity, R.id.btn_activity_recharge_buy_confirm);
            assertEquals("需要选择一个套餐", ShadowToast.getTextOfLatestToast());
            assertEquals(orders, SERVER.data().getAsJsonArray("orders").size());
        } finally {
            SERVER.data().add("plans", plans);
            SERVER.data().add("rights", rights);
        }
    }

    @Test
    public void feedbackAndReportRefuseBadContactsAndKeepTheForm() {
        int sent = SERVER.data().getAsJsonArray("feedback").size();
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        type(question, R.id.et_activity_mine_question_desc, "无法登录");
        // A phone number is not an email address, so the form refuses it with a toast checked at
        // once, with no wait.
        type(question, R.id.et_activity_mine_question_contacts, "13400000006");
        click(question, R.id.btn_activity_login_confirm);
        assertEquals("邮箱地址不规范", ShadowToast.getTextOfLatestToast());
        // An empty description is the server's to refuse; the form stays open.
        type(question, R.id.et_activity_mine_question_desc, "");
        type(question, R.id.et_activity_mine_question_contacts, "a@b.com");
        click(question, R.id.btn_activity_login_confirm);
        idleUntil(() -> "请填写问题描述".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(question.isFinishing());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // The report form first rejects an empty description, then an address with no domain
        // suffix.
        click(report, R.id.btn_activity_login_confirm);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_activity_mine_question_contacts, "report@example");
        click(report, R.id.btn_activity_login_confirm);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        // Neither form added feedback, including the question the server refused.
        assertEquals(sent, SERVER.data().getAsJsonArray("feedback").size());
    }

    /** Logs the phone in as the app keeps it and opens the screen once its user, plans and rights landed. */
    private static RechargeVipActivity openRecharge(String phone) {
        String token = login(phone, "vip123");
        MyApplication.access_token = token;
        MyApplication.isVip = 0;
        PreferenceUtils.putString(MyApplication.context, "token", token);
        RechargeVipActivity activity = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        RecyclerView rights = activity.findViewById(R.id.rv_recharge_tips);
        // The price shows "-" until plans arrive, so the wait needs a different value; with an
        // empty plans array the price never changes, and only the name and the rights are awaited.
        idleUntil(() -> text(activity, R.id.tv_activity_recharge_name).equals(phone) && rights.getChildCount() > 0
                && (SERVER.data().getAsJsonArray("plans").isEmpty() || !text(activity, R.id.tv_activity_recharge_money).equals("-")));
        return activity;
    }

    private static JsonObject lastOrder() {
        JsonArray orders = SERVER.data().getAsJsonArray("orders");
        // The newest order is the last element; an empty array makes get(-1) throw.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static JsonObject lastFeedback() {
        JsonArray feedback = SERVER.data().getAsJsonArray("feedback");
        // The newest feedback is the last element; an empty array makes get(-1) throw.
        return feedback.get(feedback.size() - 1).getAsJsonObject();
    }
}
