/*
 * Checks single-product checkout: the quantity floor and the totals that follow it, a coupon that
 * brings the price to nothing, the server's stock refusal and the order saved afterwards. It
 * reuses the cart test's helper for the address change that drops a pick-up point.
 */
package com.fenrania.efamily.view.activity.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaySingleActivityTest extends AppTestSupport {
    /**
     * The quantity stays at or above the lowest buy number (2 here) and the totals follow it; a coupon worth
     * more than the total makes it ¥0, which orders at once by balance "7" without the pay window; the server's
     * refusal (too few in stock) is shown.
     */
    @Test
    public void quantityCouponAndAFreeOrder() {
        // Adds a ¥200 (20000-cent) coupon row for user 10001 with state "-1" and an end time a day
        // ahead, so the coupon picked below exists and has not expired.
        server.db().getJSONArray("coupons").add(new JSONObject().fluentPut("id", "990").fluentPut("userId", "10001")
                .fluentPut("couponsNo", "WELCOME10").fluentPut("title", "立减200元券").fluentPut("couponsType", "3")
                .fluentPut("couponsTypeCode", 0).fluentPut("couponsPrice", 20000).fluentPut("state", "-1")
                .fluentPut("endTime", System.currentTimeMillis() + 86400000L));
        signIn(PHONE);
        PaySingleActivity buy = start(PaySingleActivity.class, new Intent(app, PaySingleActivity.class)
                .putExtra("ids", "105_2_productStandardDataId").putExtra("price", "¥39.90").putExtra("parameter", ""));
        waitFor(() -> "原木抽纸 24包".equals(text(buy, R.id.order_title))
                && "收货人:王小明".equals(text(buy, R.id.order_name)), "the product and the address");
        // The ids extra starts the quantity at 2, the lowest buy number, so "−" leaves it at 2.
        click(buy, R.id.add_shop_sub_iv);
        assertEquals("2", text(buy, R.id.add_shop_number));
        click(buy, R.id.add_shop_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.add_shop_number_et);
        // A typed 1 is under the floor and keeps the dialog open. A typed 4 closes it and gives 4
        // × ¥39.90 = ¥159.60.
        number.setText("1");
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(dialog.isShowing());
        number.setText("4");
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("¥159.60", text(buy, R.id.order_all_price));
        assertEquals("共4件商品", text(buy, R.id.order_all_number));

        click(buy, R.id.coupon_tv);
        Intent pick = waitForStart(buy);
        // The coupon screen gets 15960 cents. The ¥200 coupon is larger than that, so the pay
        // price shows ¥0 rather than a negative sum.
        assertEquals(15960, pick.getLongExtra("price", -1));
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("id", "990")
                .putExtra("title", "立减200元券").putExtra("price", 20000L));
        assertEquals("¥0", text(buy, R.id.confirm_price));
        click(buy, R.id.confirm_tv);
        // With 4 items the server refuses for short stock, and its message is shown.
        waitForToast("原木抽纸 24包 库存不足");

        // Dropping to 3 items keeps the price at ¥0, since ¥119.70 is still under ¥200. This time
        // the order goes through without the pay window.
        click(buy, R.id.add_shop_sub_iv);
        assertEquals("¥0", text(buy, R.id.confirm_price));
        click(buy, R.id.confirm_tv);
        Intent result = waitForStart(buy);
        assertTrue(result.getBooleanExtra("success", false));
        // The saved order is in state "1" at price 0 for 3 items, the coupon's state becomes "1",
        // and the balance of 50000 cents is untouched.
        JSONObject bill = row("orders", "payNo", result.getStringExtra("payNo"));
        assertEquals("1", bill.getString("orderState"));
        assertEquals(0, bill.getLongValue("orderPrice"));
        assertEquals(3, bill.getJSONArray("products").getJSONObject(0).getIntValue("buyNum"));
        assertEquals("1", row("coupons", "id", "990").getString("state"));
        assertEquals(50000, row("users", "id", "10001").getLongValue("surplusIncome"));
    }

    /** Another address drops the pick-up point chosen for the earlier one: confirming asks for one again. */
    @Test
    public void anotherAddressDropsThePickUpPoint() {
        signIn(PHONE);
        PaySingleActivity buy = start(PaySingleActivity.class, new Intent(app, PaySingleActivity.class)
                .putExtra("ids", "103_1_productStandardDataId").putExtra("price", "¥89.90").putExtra("parameter", ""));
        waitFor(() -> "五常大米 10kg".equals(text(buy, R.id.order_title)), "the product");
        PayCartActivityTest.choosePickUpThenAnotherAddress(buy);
        click(buy, R.id.confirm_tv);
        waitForToast("请选择自提点");
    }
}
