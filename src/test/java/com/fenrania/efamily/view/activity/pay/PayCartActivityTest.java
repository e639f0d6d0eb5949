/*
 * Drives the cart checkout screen against the test server's tables. Each test signs in, starts
 * PayCartActivity with cart line ids and matching product_quantity_standard entries, and waits for
 * the loaded total or address. It then answers the screens it launches through receiveResult and
 * reads the outcome from both the views and the server rows.
 */
package com.fenrania.efamily.view.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.fenrania.efamily.jobs.CheckoutJobsTest.choosePickUp;
import static com.fenrania.efamily.jobs.CheckoutJobsTest.popupWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PayCartActivityTest extends AppTestSupport {
    /**
     * A coupon applies to the order total: picking one again replaces it, and "不使用" restores the total. A
     * balance short of the total is refused alone; with Alipay it pays its part, which the server keeps on the
     * orders, and the orders stay unpaid.
     */
    @Test
    public void couponPicksAndAShortBalance() {
        signIn(PHONE);
        PayCartActivity order = start(PayCartActivity.class, new Intent(app, PayCartActivity.class)
                .putExtra("ids", "601,602,603")
                .putExtra("payIds", "102_1_productStandardDataId,101_2_1011,104_1_1042"));
        waitFor(() -> "¥216.70".equals(text(order, R.id.confirm_price))
                && "收货人:王小明".equals(text(order, R.id.order_name)), "the total and the address");
        // The same ¥5 coupon is picked twice, and both rounds expect ¥211.70 (216.70 − 5). So the
        // second pick replaces the first and does not take off another ¥5 to reach ¥206.70.
        for (int pick = 0; pick < 2; pick++) {
            click(order, R.id.coupon_tv);
            shadowOf(order).receiveResult(waitForStart(order), Activity.RESULT_OK, new Intent().putExtra("id", "903")
                    .putExtra("title", "立减5元券").putExtra("price", 500L));
            assertEquals("¥211.70", text(order, R.id.confirm_price));
        }
        click(order, R.id.coupon_tv);
        // An OK result with use=false clears the coupon, which brings back the full ¥216.70.
        shadowOf(order).receiveResult(waitForStart(order), Activity.RESULT_OK, new Intent().putExtra("use", false));
        assertEquals("¥216.70", text(order, R.id.confirm_price));

        // The balance is set to 10000 cents, that is ¥100, which is short of ¥216.70, so paying by
        // balance alone is refused with 余额不足.
        row("users", "id", "10001").put("surplusIncome", 10000);
        click(order, R.id.confirm_tv);
        View pay = popupWith(R.id.yue_check_box);
        click(pay, R.id.yue_check_box);
        click(pay, R.id.button);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // With Alipay ticked next to the balance, the payment goes on. The launched screen gets
        // success=false and the payNo shared by the orders.
        click(pay, R.id.alipay_check_box);
        click(pay, R.id.button);
        Intent result = waitForStart(order);
        assertFalse(result.getBooleanExtra("success", true));
        // Only orders carrying that payNo are checked: each keeps state "-1", pay type "1" and a
        // ¥100 balance part. The balance itself stays at 10000 because nothing was paid.
        for (Object o : server.db().getJSONArray("orders")) {
            JSONObject bill = (JSONObject) o;
            if (!bill.getString("payNo").equals(result.getStringExtra("payNo"))) continue;
            assertEquals("-1", bill.getString("orderState"));
            assertEquals("1", bill.getString("payType"));
            assertEquals(10000, bill.getLongValue("balancePart"));
        }
        assertEquals(10000, row("users", "id", "10001").getLongValue("surplusIncome"));
    }

    /** A total such as ¥311.40 (31139.99… cents in a double) goes to the coupons as 31140 and less ¥20 shows ¥291.40. */
    @Test
    public void totalsKeepTheirLastCent() {
        server.db().getJSONArray("carts").fluentAdd(new JSONObject().fluentPut("id", "604").fluentPut("userId", "10001")
                .fluentPut("productId", "103").fluentPut("standardDataId", "productStandardDataId").fluentPut("productNum", 2))
                .add(new JSONObject().fluentPut("id", "605").fluentPut("userId", "10001")
                .fluentPut("productId", "105").fluentPut("standardDataId", "productStandardDataId").fluentPut("productNum", 2));
        signIn(PHONE);
        PayCartActivity order = start(PayCartActivity.class, new Intent(app, PayCartActivity.class).putExtra("ids", "602,604,605")
                .putExtra("payIds", "101_2_1011,103_2_productStandardDataId,105_2_productStandardDataId"));
        waitFor(() -> "¥311.40".equals(text(order, R.id.confirm_price)), "the total");
        click(order, R.id.coupon_tv);
        Intent coupons = waitForStart(order);
        // The coupon screen receives 31140 cents, rounded rather than cut to 31139. Less the
        // 2000-cent coupon that leaves 29140, shown as ¥291.40.
        assertEquals(31140, coupons.getLongExtra("price", 0));
        shadowOf(order).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra("id", "901")
                .putExtra("title", "满100减20").putExtra("price", 2000L));
        assertEquals("¥291.40", text(order, R.id.confirm_price));
    }

    /** Another address drops the pick-up point chosen for the earlier one: confirming asks for one again. */
    @Test
    public void anotherAddressDropsThePickUpPoint() {
        server.db().getJSONArray("carts").add(new JSONObject().fluentPut("id", "604").fluentPut("userId", "10001")
                .fluentPut("productId", "103").fluentPut("standardDataId", "productStandardDataId").fluentPut("productNum", 1));
        signIn(PHONE);
        PayCartActivity order = start(PayCartActivity.class, new Intent(app, PayCartActivity.class)
                .putExtra("ids", "604").putExtra("payIds", "103_1_productStandardDataId"));
        choosePickUpThenAnotherAddress(order);
        click(order, R.id.confirm_tv);
        waitForToast("请选择自提点");
    }

    /** Chooses the nearest pick-up point of the default address, then the user's other address. */
    static void choosePickUpThenAnotherAddress(Activity order) {
        waitFor(() -> "收货人:王小明".equals(text(order, R.id.order_name)), "the default address");
        // Lets pending work settle once the default address is shown, before the pick-up popup is
        // used.
        waitForQuiet();
        choosePickUp(order, "张江社区自提点");
        assertEquals("张江社区服务中心", text(order, R.id.zitidian_tv));
        // The address area opens the address picker, whose answer comes back with result code 200
        // and the other address's fields.
        click(order, R.id.order_single_cl);
        shadowOf(order).receiveResult(waitForStart(order), 200, new Intent().putExtra("id", "702").putExtra("name", "王芳")
                .putExtra("phone", "13900000002").putExtra("address", "上海市上海市徐汇区漕溪北路88号12楼"));
        assertEquals("收货人:王芳", text(order, R.id.order_name));
        // The new address empties the pick-up text, so confirming afterwards asks for a pick-up
        // point again.
        assertEquals("", text(order, R.id.zitidian_tv));
    }

    /** Confirming without a delivery address is refused. */
    @Test
    public void noAddressIsRefused() {
        // This user has no delivery address; the test takes the visible order_single view as the
        // sign of that.
        signIn("13800000002");
        PayCartActivity order = start(PayCartActivity.class, new Intent(app, PayCartActivity.class)
                .putExtra("ids", "601").putExtra("payIds", "102_1_productStandardDataId"));
        waitFor(() -> order.findViewById(R.id.order_single).getVisibility() == View.VISIBLE, "no address");
        click(order, R.id.confirm_tv);
        waitForToast("请选择收货地址");
    }
}
