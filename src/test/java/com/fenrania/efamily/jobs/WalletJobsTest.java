/*
 * Runs the wallet flows under Robolectric against the test server: coupon redeem and pick, the
 * register gift, red envelopes, the balance ledger, withdrawals and the Alipay account form. Each
 * flow is checked on screen and in the server's database rows. Amounts are stored in cents and
 * shown in yuan with two decimals, so a `surplusIncome` of 50000 shows as 500.00 and a withdrawal
 * of 100 leaves 40000. The helpers prepare what the screens need: `pickAt` opens the coupon picker
 * with a price, `addLedger` seeds ledger rows, `layOut` sizes a window so its pager pages get
 * views, and `pageList` finds a page's list by its "states" argument. The `refused` overloads
 * clear the toasts before expecting a new one.
 */
package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.login.LoginActivity;
import com.fenrania.efamily.view.activity.user.AccountActivity;
import com.fenrania.efamily.view.activity.user.BalanceActivity;
import com.fenrania.efamily.view.activity.user.CouponActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesDetailsActivity;
import com.fenrania.efamily.view.activity.user.RedEnvelopesUnlockActivity;
import com.fenrania.efamily.view.activity.user.WithdrawActivity;
import com.google.android.material.tabs.TabLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends AppTestSupport {

    /** J26: a user without coupons redeems a code and sees the coupon in the list. */
    @Test
    public void redeemCoupon() {
        // User 10002 starts with no coupons, so the empty view must show before a code is
        // redeemed.
        signIn("13800000002");
        CouponActivity coupons = start(CouponActivity.class);
        waitFor(() -> coupons.findViewById(R.id.empty).getVisibility() == View.VISIBLE, "no coupons");
        type(coupons, R.id.et, "WELCOME10");
        click(coupons, R.id.btn);
        waitForToast("兑换成功");
        RecyclerView list = coupons.findViewById(R.id.rv);
        // The list reloads after redeeming and holds exactly the new coupon. It was opened without
        // a price, and its use button stays hidden.
        waitFor(() -> list.getAdapter().getItemCount() == 1, "the coupon redeemed");
        View coupon = rowView(list, 0);
        assertEquals("立减10元券", text(coupon, R.id.sub_title));
        assertEquals("立减券", text(coupon, R.id.type));
        assertEquals("¥10.00", text(coupon, R.id.price));
        assertEquals(View.GONE, coupon.findViewById(R.id.use).getVisibility());
        assertEquals("-1", row("coupons", "userId", "10002").getString("state"));
    }

    /** J26 rules: an empty code is refused on the spot; codes the server refuses are told with its reason. */
    @Test
    public void couponCodesRefused() {
        signIn(PHONE);
        CouponActivity coupons = start(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv);
        // User 10001 holds 5 coupons. Row 1 is a threshold coupon whose label shows its minimum of
        // 100.00.
        waitFor(() -> list.getAdapter().getItemCount() == 5, "the coupons");
        assertEquals("满100.00可用", text(rowView(list, 1), R.id.type_price));
        // All coupon rows are counted, so the three refusals below are shown to create none.
        int held = server.db().getJSONArray("coupons").size();

        // With the code field still empty, the refusal toast is expected before any redeem
        // succeeds.
        click(coupons, R.id.btn);
        waitForToast("请输入兑换码");
        type(coupons, R.id.et, "NOSUCH");
        click(coupons, R.id.btn);
        waitForToast("兑换码无效");
        type(coupons, R.id.et, "FRUIT88");
        click(coupons, R.id.btn);
        waitForToast("您已兑换过该优惠券");
        assertEquals(held, server.db().getJSONArray("coupons").size());
    }

    /**
     * J26: at checkout the usable coupons are offered against the price (a threshold coupon only when the price
     * is above it); the one picked is returned with its amount, or a discount with its ratio; or none.
     */
    @Test
    public void pickCouponAtCheckout() {
        signIn(PHONE);
        // Opened with a price of 10000, the picker lists 3 of the user's coupons and hides the
        // redeem bar. Row 1 offers no use button.
        CouponActivity coupons = pickAt(10000L);
        assertEquals(View.GONE, coupons.findViewById(R.id.btn_layout).getVisibility());
        RecyclerView list = coupons.findViewById(R.id.rv);
        assertEquals(View.GONE, rowView(list, 1).findViewById(R.id.use).getVisibility());
        // Picking ends the screen with RESULT_OK and the coupon's id, title and amount in cents:
        // 500 for the 5 yuan coupon.
        rowView(list, 2).findViewById(R.id.use).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        Intent picked = shadowOf(coupons).getResultIntent();
        assertEquals("903", picked.getStringExtra("id"));
        assertEquals("立减5元券", picked.getStringExtra("title"));
        assertEquals(500L, picked.getLongExtra("price", -1));
        assertTrue(coupons.isFinishing());

        // A discount coupon instead returns its ratio as a double ("8.5折" gives 0.85) and carries
        // no "price" extra.
        CouponActivity again = pickAt(10000L);
        View discount = rowView(again.findViewById(R.id.rv), 0);
        assertEquals("8.5折", text(discount, R.id.price));
        discount.findViewById(R.id.use).performClick();
        picked = shadowOf(again).getResultIntent();
        assertEquals("902", picked.getStringExtra("id"));
        assertEquals(0.85, picked.getDoubleExtra("discount", 0), 1e-9);
        assertFalse(picked.hasExtra("price"));

        CouponActivity none = pickAt(10000L);
        // The right-hand text means no coupon. The default of true passed to getBooleanExtra makes
        // a missing "use" extra fail the check.
        click(none, R.id.right_text);
        assertFalse(shadowOf(none).getResultIntent().getBooleanExtra("use", true));
    }

    /** J26: a user new by SMS login is offered the register gift on the main screen and takes it. */
    @Test
    public void registerGiftForNewUser() {
        // This phone has no account, so the SMS login creates one whose "isGetRed" is "N".
        String phone = "13800000009";
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.etPhoneNum, phone);
        click(login, R.id.tvSendPassWord);
        waitForToast("发送成功");
        type(login, R.id.etPassNum, server.smsCode(phone));
        click(login, R.id.tvLogin);
        // `user` is the row object in the server's database, so it shows the later change to "Y"
        // without being read again.
        MainActivity main = (MainActivity) start(waitForStart(login));
        JSONObject user = row("users", "phone", phone);
        assertEquals("N", user.getString("isGetRed"));

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "the register gift");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sure).performClick();
        waitForToast("领取成功");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Y", user.getString("isGetRed"));
        // Taking the gift must add exactly two coupon rows for the new user.
        long gifts = server.db().getJSONArray("coupons").stream()
                .filter(c -> user.getString("id").equals(((JSONObject) c).getString("userId"))).count();
        assertEquals(2, gifts);
    }

    /** J27: totals and received envelopes, the details tabs, the unlock screen's tabs, and sharing an envelope. */
    @Test
    public void redEnvelopes() {
        signIn(PHONE);
        RedEnvelopesActivity red = start(RedEnvelopesActivity.class);
        RecyclerView got = red.findViewById(R.id.rv);
        // The total is waited for first, and the sharable count and the received rows are read
        // after it.
        waitFor(() -> "8.00".equals(text(red, R.id.tv_num)), "the total");
        assertEquals("1", text(red, R.id.tv_sharable_num));
        assertEquals(2, got.getAdapter().getItemCount());
        assertEquals("李娜", text(rowView(got, 0), R.id.name));
        assertEquals("5.00", text(rowView(got, 0), R.id.price));

        click(red, R.id.details_layout);
        RedEnvelopesDetailsActivity details = (RedEnvelopesDetailsActivity) start(waitForStart(red));
        // The details screen must be measured and laid out before its pager pages have views for
        // `pageList` to find.
        layOut(details);
        TabLayout tabs = details.findViewById(R.id.table);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        // The first tab's page is the one created with states "1,2".
        RecyclerView all = pageList(details, "1,2");
        waitFor(() -> all.getAdapter().getItemCount() == 3, "all envelopes");
        assertEquals("已领取-李娜", text(rowView(all, 0), R.id.tv_receive));
        assertEquals("未领取-王小明", text(rowView(all, 1), R.id.tv_receive));
        ((ViewPager) details.findViewById(R.id.vp)).setCurrentItem(2);
        layOut(details);
        assertEquals("未领取", tabs.getTabAt(2).getText().toString());
        RecyclerView unclaimed = pageList(details, "1");
        waitFor(() -> unclaimed.getAdapter().getItemCount() == 1, "the unclaimed envelope");
        assertEquals("2.00", text(rowView(unclaimed, 0), R.id.tv_price));

        click(red, R.id.red_envelopes_layout);
        RedEnvelopesUnlockActivity unlock = (RedEnvelopesUnlockActivity) start(waitForStart(red));
        TabLayout unlockTabs = unlock.findViewById(R.id.tableLayout);
        // The unlock tabs appear only once their counts have loaded, and each tab label includes
        // its count.
        waitFor(() -> unlockTabs.getTabCount() == 2, "the tabs");
        assertEquals("可发送 1", unlockTabs.getTabAt(0).getText().toString());
        assertEquals("待解锁 1", unlockTabs.getTabAt(1).getText().toString());
        layOut(unlock);
        RecyclerView locked = pageList(unlock, "-1");
        waitFor(() -> locked.getAdapter().getItemCount() == 1, "the locked envelope");
        View countdown = rowView(locked, 0).findViewById(R.id.tv_count_down);
        // The countdown is only matched on its leading days and hours, since the minutes change
        // while the test runs.
        waitFor(() -> ((TextView) countdown).getText().toString().startsWith("2天23:"), "the time left to unlock");
        RecyclerView sendable = pageList(unlock, "1");
        waitFor(() -> sendable.getAdapter().getItemCount() == 1, "the envelope to send");
        rowView(sendable, 0).findViewById(R.id.iv_edit).performClick();
        waitForToast("分享成功啦");
    }

    /** J27 rules: an answer for a screen already left changes it no more; a further page that cannot be loaded is told. */
    @Test
    public void redEnvelopeAnswersAfterLeavingAndAFailedPage() {
        signIn(PHONE);
        waitForQuiet();
        ActivityController<RedEnvelopesActivity> red;
        // The screen is set up and destroyed inside a block synchronized on `server`. After
        // `waitForQuiet` its list must still be empty, so answers arriving after destroy change
        // nothing.
        synchronized (server) {
            red = Robolectric.buildActivity(RedEnvelopesActivity.class).setup();
            red.pause().stop().destroy();
        }
        waitForQuiet();
        assertEquals(0, ((RecyclerView) red.get().findViewById(R.id.rv)).getAdapter().getItemCount());

        // Nine copies of envelope 1501 with ids r0 to r8 bring the first page to 10 rows, which
        // lets scrolling ask for a second page.
        for (int i = 0; i < 9; i++) {
            server.db().getJSONArray("redEnvelopes").add(JSONObject.parseObject(row("redEnvelopes", "id", "1501")
                    .toJSONString()).fluentPut("id", "r" + i));
        }
        RedEnvelopesDetailsActivity details = start(RedEnvelopesDetailsActivity.class);
        layOut(details);
        RecyclerView all = pageList(details, "1,2");
        waitFor(() -> all.getAdapter().getItemCount() == 10, "the first page");
        // With the server stopped, scrolling to the end asks for a page that fails. The user must
        // get a toast and the list keeps its 10 rows.
        server.stop();
        ShadowToast.reset();
        shortRowView(all, 0);
        all.scrollBy(0, 100_000);
        waitFor(() -> ShadowToast.shownToastCount() > 0, "the failed page to be told");
        assertEquals(10, all.getAdapter().getItemCount());
    }

    /** J29: balance and ledger by tab and month, then a withdrawal to the Alipay account. */
    @Test
    public void balanceLedgerAndWithdraw() throws Exception {
        signIn(PHONE);
        // t1 is 1234 cents this month and shows as a ¥12.34 expense. t2 is 2500 cents in March
        // 2019 and shows as ¥25.00 income.
        addLedger("t1", 1234, "8", "2", System.currentTimeMillis());
        addLedger("t2", 2500, "2", "1", new SimpleDateFormat("yyyy-MM-dd").parse("2019-03-15").getTime());
        ActivityController<BalanceActivity> balance = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity b = balance.get();
        RecyclerView ledger = b.findViewById(R.id.rv);
        waitFor(() -> "500.00".equals(text(b, R.id.tv_money)), "the balance");
        // The month filter starts at the current month in yyyy-MM form.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(b, R.id.tv_time));
        waitFor(() -> ledger.getAdapter().getItemCount() > 0, "this month's expenses");
        assertEquals("¥12.34", text(rowView(ledger, 0), R.id.money));
        assertEquals("提现", text(rowView(ledger, 0), R.id.type));

        click(b, R.id.tv_time);
        AlertDialog months = ShadowAlertDialog.getLatestAlertDialog();
        // The month list starts at January 2019, so index 2 is March. Checking it and pressing OK
        // applies the choice.
        assertEquals("2019年01月", months.getListView().getAdapter().getItem(0));
        months.getListView().setItemChecked(2, true);
        months.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2019-03", text(b, R.id.tv_time));
        waitFor(() -> b.findViewById(R.id.empty).getVisibility() == View.VISIBLE, "no expenses in 2019-03");
        // March 2019 has no expenses, and switching to income must show only t2.
        click(b, R.id.in_layout);
        waitFor(() -> ledger.getVisibility() == View.VISIBLE && ledger.getAdapter().getItemCount() == 1, "the income");
        assertEquals("¥25.00", text(rowView(ledger, 0), R.id.money));
        assertEquals("分润", text(rowView(ledger, 0), R.id.type));

        click(b, R.id.tv_cash_out);
        WithdrawActivity withdraw = (WithdrawActivity) start(waitForStart(b));
        assertEquals("支付宝帐号：13800000001", text(withdraw, R.id.account_tv));
        // The balance must have loaded before the amount is typed, or the check against it would
        // have no balance to compare with.
        waitUntilLoaded(withdraw, "500.00");
        type(withdraw, R.id.input_alipay, "100");
        click(withdraw, R.id.confirm);
        waitForToast("提现成功");
        assertTrue(withdraw.isFinishing());
        JSONObject user = row("users", "id", "10001");
        // Withdrawing 100 from 500.00 leaves 40000 cents. The new withdrawal is at index 1, after
        // the one already seeded, and holds 10000 cents.
        assertEquals(40000, user.getLongValue("surplusIncome"));
        JSONObject made = server.db().getJSONArray("withdrawals").getJSONObject(1);
        assertEquals(10000, made.getLongValue("incomePrice"));
        assertEquals("13800000001", made.getString("alipayNo"));

        // Pausing and resuming makes the balance screen load again and show 400.00.
        balance.pause().resume();
        waitFor(() -> "400.00".equals(text(b, R.id.tv_money)), "the balance after the withdrawal");
    }

    /** J29 rules: an empty, zero or too large amount is refused on the spot; a refusal by the server is told. */
    @Test
    public void withdrawChecks() {
        signIn(PHONE);
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        waitUntilLoaded(withdraw, "500.00");
        // "1.2.3" is not accepted by the field at all, so the field stays empty.
        type(withdraw, R.id.input_alipay, "1.2.3");
        assertEquals("", text(withdraw, R.id.input_alipay));
        type(withdraw, R.id.input_alipay, "");
        refused(withdraw, "提现金额不能为空");
        // A zero amount gets the same message as an empty one.
        type(withdraw, R.id.input_alipay, "0");
        refused(withdraw, "提现金额不能为空");
        // 500.01 is one cent over the 500.00 balance.
        type(withdraw, R.id.input_alipay, "500.01");
        refused(withdraw, "余额不足");
        // None of these refusals may add a withdrawal, so only the seeded row remains.
        assertEquals(1, server.db().getJSONArray("withdrawals").size());

        // With the account cleared in the server's database, the refusal must leave the screen
        // open and the balance untouched.
        row("users", "id", "10001").put("alipayNo", "");
        type(withdraw, R.id.input_alipay, "500");
        refused(withdraw, "请先绑定支付宝账号");
        assertFalse(withdraw.isFinishing());
        assertEquals(50000, row("users", "id", "10001").getLongValue("surplusIncome"));

        // the whole balance goes out even when its amount times 100 lands above the cents (1.10 gives 110.00000000000001)
        row("users", "id", "10001").fluentPut("alipayNo", "13800000001").put("surplusIncome", 110);
        // A fresh screen loads the 1.10 balance. "All" fills in the whole amount, which must
        // withdraw exactly 110 cents and leave 0.
        WithdrawActivity whole = start(WithdrawActivity.class);
        waitUntilLoaded(whole, "1.10");
        click(whole, R.id.confirm);
        waitForToast("提现成功");
        assertEquals(0, row("users", "id", "10001").getLongValue("surplusIncome"));
    }

    /** J29: a user without an Alipay account sets one from the balance screen, then can withdraw. */
    @Test
    public void setAlipayAccount() {
        signIn("13800000002");
        ActivityController<BalanceActivity> balance = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity b = balance.get();
        // User 10002 has 12.00 and no Alipay account, so cash out opens AccountActivity instead of
        // the withdraw screen.
        waitFor(() -> "12.00".equals(text(b, R.id.tv_money)), "the balance");
        click(b, R.id.tv_cash_out);
        AccountActivity account = (AccountActivity) start(waitForStart(b));
        type(account, R.id.input_name, "李娜");
        type(account, R.id.input_account, "lina@example.com");
        type(account, R.id.name_et, "李娜");
        type(account, R.id.id_card_et, "11010519491231002X");
        click(account, R.id.confirm);
        waitFor(account::isFinishing, "the account saved");
        JSONObject user = row("users", "id", "10002");
        assertEquals("lina@example.com", user.getString("alipayNo"));
        assertEquals("李娜", user.getString("alipayName"));
        assertEquals("11010519491231002X", user.getString("idCard"));

        balance.pause().resume();
        // The click is inside the wait because the user reloads asynchronously after resume. It
        // repeats until cash out starts WithdrawActivity.
        waitFor(() -> {
            click(b, R.id.tv_cash_out);
            Intent next = shadowOf(b).getNextStartedActivity();
            return next != null && WithdrawActivity.class.getName().equals(next.getComponent().getClassName());
        }, "the withdraw screen");
    }

    /** J29 rules: the account form's checks in order, an invalid ID number refused, a server refusal told. */
    @Test
    public void accountChecks() {
        signIn("13800000002");
        AccountActivity account = start(AccountActivity.class);
        // The checks run in order: Alipay name, account, real name, then ID number.
        refused(account, R.id.confirm, "请填写支付宝名称");
        type(account, R.id.input_name, "李娜");
        // With only the name filled in, the missing account gets the same message as a missing
        // name.
        refused(account, R.id.confirm, "请填写支付宝名称");
        type(account, R.id.input_account, "lina@example.com");
        refused(account, R.id.confirm, "请填写姓名");
        type(account, R.id.name_et, "李娜");
        refused(account, R.id.confirm, "请填写身份证号");
        type(account, R.id.id_card_et, "110105194912310021");
        // This 18-digit number is refused, and the user row keeps its empty alipayNo.
        refused(account, R.id.confirm, "请填写正确的身份证号");
        assertEquals("", row("users", "id", "10002").getString("alipayNo"));

        type(account, R.id.id_card_et, "110105491231002");
        // A 15-digit number gets a different message, and the form stays open without saving.
        refused(account, R.id.confirm, "身份证号格式不正确");
        assertFalse(account.isFinishing());
        assertEquals("", row("users", "id", "10002").getString("alipayNo"));

        type(account, R.id.id_card_et, "11010519491231002X");
        // With the server stopped, confirming covers the form with the error page instead of
        // finishing the screen.
        server.stop();
        click(account, R.id.confirm);
        waitFor(() -> !account.findViewById(R.id.confirm).isShown(), "the error page over the form");
        assertFalse(account.isFinishing());
    }

    private CouponActivity pickAt(long price) {
        CouponActivity coupons = start(CouponActivity.class, new Intent(app, CouponActivity.class).putExtra("price", price));
        RecyclerView list = coupons.findViewById(R.id.rv);
        // Only 3 of the user's 5 coupons are listed when a price is given, and the helper waits
        // for exactly that count.
        waitFor(() -> list.getAdapter().getItemCount() == 3, "the usable coupons");
        return coupons;
    }

    private void addLedger(String id, long cents, String incomeType, String type, long time) {
        JSONObject e = new JSONObject();
        e.put("id", id);
        e.put("userId", "10001");
        e.put("incomePrice", cents);
        e.put("incomeType", incomeType);
        e.put("type", type);
        e.put("createTime", time);
        // Every ledger row is for user 10001. The amount is in cents and `time` is milliseconds
        // since the epoch.
        server.db().getJSONArray("ledger").add(e);
    }

    /** The withdraw screen takes taps once the user is loaded: "all" then fills in the whole balance. */
    private static void waitUntilLoaded(WithdrawActivity withdraw, String balance) {
        waitFor(() -> {
            // "All" only fills the field once the user has loaded, so it is clicked again on each
            // poll until the field shows the expected balance.
            click(withdraw, R.id.all_price);
            return balance.equals(text(withdraw, R.id.input_alipay));
        }, "the user loaded");
    }

    private static void refused(Activity activity, String toast) {
        refused(activity, R.id.confirm, toast);
    }

    private static void refused(Activity activity, int button, String toast) {
        // Clearing the toasts first means the wait can only match a toast caused by this click.
        ShadowToast.reset();
        click(activity, button);
        waitForToast(toast);
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // ViewPager builds its pages during measure, so the window is given a fixed 720 × 1280
        // size and then the looper is idled.
        root.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    /** The list of the pager's page that shows the envelopes in these states. */
    private static RecyclerView pageList(FragmentActivity activity, String states) {
        // Only fragments that have a view are checked, and the first whose "states" argument
        // matches is used. Pages the pager has not built yet cause the AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && states.equals(f.requireArguments().getString("states"))) {
                return f.getView().findViewById(R.id.rc);
            }
        }
        throw new AssertionError("no page for " + states);
    }


}
