/*
 * Runs the checkout jobs end to end against the test server: the whole cart ordered to another
 * address with a pick-up point and a coupon and paid from the balance; a product bought now and
 * left unpaid by Alipay; and an unpaid order paid by WeChat, then by balance. Each test follows
 * the intents the screens start, then checks the server's orders, coupons, users and carts rows.
 * popupWith finds the payment and pick-up popups. choosePickUp uses it together with rowOf from
 * CartJobsTest. answer plays a picker screen started for a result and delivers that result back by
 * hand.
 */
package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.entity.PayEntity;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.order.OrderDetailActivity;
import com.fenrania.efamily.view.activity.pay.PayResultActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import com.fenrania.efamily.wxapi.PayActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.fenrania.efamily.jobs.CartJobsTest.line;
import static com.fenrania.efamily.jobs.CartJobsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutJobsTest extends AppTestSupport {
    /**
     * J15 and J17 by balance: the whole cart, one line of which needs a pick-up point, is ordered to another
     * address with a pick-up point and a coupon, and paid from the balance: the server holds the paid orders.
     */
    @Test
    public void placeAnOrderFromTheCartAndPayByBalance() {
        // Adds a fourth cart line, product 103 in quantity 1, to the user's cart before sign-in
        // loads it.
        server.db().getJSONArray("carts").add(new JSONObject().fluentPut("id", "604").fluentPut("userId", "10001")
                .fluentPut("productId", "103").fluentPut("standardDataId", "productStandardDataId").fluentPut("productNum", 1));
        MainActivity main = signIn(PHONE);
        click(main, R.id.main_shopping_cart_btn);
        View cart = main.getSupportFragmentManager().findFragmentByTag("ShoppingCartFragment").getView();
        waitFor(() -> line(cart, "五常大米 10kg") != null, "the cart lines");
        click(cart.findViewById(R.id.bottom_layout), R.id.check_box);
        click(cart, R.id.btn);
        Activity order = start(waitForStart(main));
        // With the three cart lines at 216.70, the rice line adds 79.90 to make 296.60.
        waitFor(() -> "收货人:王小明".equals(text(order, R.id.order_name))
                && "¥296.60".equals(text(order, R.id.confirm_price)), "the default address and the total");
        // Confirming before a pick-up point is chosen is refused with a toast.
        click(order, R.id.confirm_tv);
        waitForToast("请选择自提点");

        click(order, R.id.order_single_cl);
        // answer taps the row of the other address and passes its result, code 200, back, so the
        // order now ships to it.
        Activity addresses = answer(order, waitForStart(order), R.id.addressName, "王芳(女士)", 0);
        assertEquals(200, shadowOf(addresses).getResultCode());
        assertEquals("收货人:王芳", text(order, R.id.order_name));

        // The pick-up points listed are those near the order's address, so requests set off by the
        // address change must settle first.
        waitForQuiet();
        choosePickUp(order, "徐家汇自提点");
        assertEquals("徐家汇生活驿站", text(order, R.id.zitidian_tv));

        click(order, R.id.coupon_tv);
        Intent pickCoupon = waitForStart(order);
        // The coupon picker receives the total in cents: 296.60 becomes 29660.
        assertEquals(29660, pickCoupon.getLongExtra("price", -1));
        // Taps the use button inside the row of the coupon named 立减5元券; the total drops by 5 to
        // 291.60.
        answer(order, pickCoupon, R.id.sub_title, "立减5元券", R.id.use);
        assertEquals("¥291.60", text(order, R.id.confirm_price));

        click(order, R.id.confirm_tv);
        // The payment popup is told apart from other popups by its balance box.
        View pay = popupWith(R.id.yue_check_box);
        click(pay, R.id.yue_check_box);
        click(pay, R.id.button);
        Intent result = waitForStart(order);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        int orders = 0;
        // The one payment number covers two orders; each must be paid (state 1) with the chosen
        // address 702 and pick-up point 803.
        for (Object o : server.db().getJSONArray("orders")) {
            JSONObject bill = (JSONObject) o;
            if (!bill.getString("payNo").equals(result.getStringExtra("payNo"))) continue;
            orders++;
            assertEquals("1", bill.getString("orderState"));
            assertEquals("702", bill.getString("addressId"));
            assertEquals("803", bill.getString("pickUpId"));
        }
        assertEquals(2, orders);
        assertEquals("1", row("coupons", "id", "903").getString("state"));
        // The balance is kept in cents: paying 291.60 leaves 50000 - 29160.
        assertEquals(50000 - 29160, row("users", "id", "10001").getLongValue("surplusIncome"));
        // No cart row of the user is left, so all ordered lines were removed.
        assertNull(row("carts", "userId", "10001"));
        assertEquals("支付成功", text(start(result), R.id.tag));
    }

    /**
     * J16 and J17 by Alipay: one product bought now in a quantity of two; the Alipay stand-in leaves it unpaid,
     * so the order stays unpaid and the failed-payment page offers to pay again.
     */
    @Test
    public void buyOneProductNowAndLeaveItUnpaidByAlipay() {
        signIn(PHONE);
        Activity details = start(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("id", "102"));
        // The tap is repeated until a start is queued, because the screen may not act on it before
        // the product has loaded; peek leaves the intent for waitForStart to take.
        waitFor(() -> {
            details.findViewById(R.id.add_shop_car_buy).performClick();
            return shadowOf(details).peekNextStartedActivity() != null;
        }, "the buy-now screen");
        Activity buy = start(waitForStart(details));
        waitFor(() -> "智利车厘子 2斤装".equals(text(buy, R.id.order_title))
                && "收货人:王小明".equals(text(buy, R.id.order_name)), "the product and the address");
        // Raises the quantity from 1 to 2: 2 × 118.00 = 236.00.
        click(buy, R.id.add_shop_add_iv);
        assertEquals("¥236.00", text(buy, R.id.confirm_price));

        click(buy, R.id.confirm_tv);
        View pay = popupWith(R.id.alipay_check_box);
        click(pay, R.id.alipay_check_box);
        click(pay, R.id.button);
        Intent result = waitForStart(buy);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("success", true));
        JSONObject bill = row("orders", "payNo", result.getStringExtra("payNo"));
        // The order stays unpaid in state -1, and the balance of 50000 cents is untouched.
        assertEquals("-1", bill.getString("orderState"));
        assertEquals("1", bill.getString("payType"));
        assertEquals(2, bill.getJSONArray("products").getJSONObject(0).getIntValue("buyNum"));
        assertEquals(50000, row("users", "id", "10001").getLongValue("surplusIncome"));
        Activity page = start(result);
        assertEquals("支付失败", text(page, R.id.tag));
        assertEquals("继续支付", text(page, R.id.btn_2));
    }

    /**
     * J17 again: an unpaid order is paid by WeChat, whose parameters reach the WeChat request, and which ends
     * unpaid on the failed-payment page of that order; then it is paid from the balance.
     */
    @Test
    public void payAnUnpaidOrderByWeChatThenByBalance() {
        signIn(PHONE);
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", "1001"));
        // Waits for the pay button, which shows once the unpaid order has loaded.
        waitFor(() -> detail.findViewById(R.id.pay_btn).getVisibility() == View.VISIBLE, "the unpaid order");
        click(detail, R.id.pay_btn);
        View pay = popupWith(R.id.wechat_check_box);
        click(pay, R.id.wechat_check_box);
        click(pay, R.id.button);
        Intent wechat = waitForStart(detail);
        assertEquals(PayActivity.class.getName(), wechat.getComponent().getClassName());
        // The WeChat parameters arrive as the serializable data extra; the fixed ones are compared
        // exactly, the generated ones only by shape.
        PayEntity.DataBean.OrderPayWeixinVOBean vo =
                (PayEntity.DataBean.OrderPayWeixinVOBean) wechat.getSerializableExtra("data");
        assertEquals("wx0000000000000000", vo.getAppId());
        assertEquals("1900000000", vo.getPartnerId());
        assertEquals("Sign=WXPay", vo.getPackageValue());
        assertTrue(vo.getPrepayId().startsWith("wx") && vo.getNonceStr() != null && vo.getTimeStamp() != null
                && vo.getSign().length() == 32);

        // Starting the WeChat screen ends on the result screen of order 1001, with payment P1001
        // still unpaid.
        Intent result = waitForStart(start(wechat));
        assertFalse(result.getBooleanExtra("success", true));
        assertEquals("P1001", result.getStringExtra("payNo"));
        assertEquals("-1", row("orders", "orderId", "1001").getString("orderState"));
        // The failed-payment page loads products like those of the order into this list.
        RecyclerView like = start(result).findViewById(R.id.recycler_view);
        waitFor(() -> like.getAdapter().getItemCount() > 0, "products like those of the order");

        // The detail screen is still open, so the same order is paid again, now from the balance:
        // 118.00 leaves 50000 - 11800 cents.
        click(detail, R.id.pay_btn);
        pay = popupWith(R.id.yue_check_box);
        click(pay, R.id.yue_check_box);
        click(pay, R.id.button);
        result = waitForStart(detail);
        assertTrue(result.getBooleanExtra("success", false));
        assertEquals("1", row("orders", "orderId", "1001").getString("orderState"));
        assertEquals(50000 - 11800, row("users", "id", "10001").getLongValue("surplusIncome"));

        // products like those of the order failing to load do not leave the page loading
        server.stop();
        Activity paid = start(result);
        waitFor(() -> !loading(paid), "the loading to end");
    }

    /** Opens the pick-up points near the order's address and chooses the one with the name. */
    public static void choosePickUp(Activity order, String name) {
        // The pick-up popup is recognised by its empty view. The wait covers the points loading,
        // and the row is looked up again before it is tapped.
        click(order, R.id.zitidian_tv);
        View points = popupWith(R.id.empty);
        waitFor(() -> rowOf(points, R.id.name, name) != null, "the pick-up points");
        rowOf(points, R.id.name, name).performClick();
    }

    /** Waits for a shown popup whose content has the view, and returns the content. */
    public static View popupWith(int id) {
        // A one-slot array lets the lambda hand the content view out of the wait.
        View[] content = new View[1];
        waitFor(() -> {
            // Only the latest popup is looked at, so an older popup that is still showing is never
            // returned.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && (content[0] = popup.getContentView()).findViewById(id) != null;
        }, "a popup");
        return content[0];
    }

    /**
     * Starts the screen asked for a result, taps the list row showing the text (or the view of that row with
     * the id), and hands the screen's result back to the asking one.
     */
    protected Activity answer(Activity asking, Intent request, int label, String text, int tap) {
        // request must be the intent the asking screen started for a result.
        Activity picker = start(request);
        View root = picker.getWindow().getDecorView();
        waitFor(() -> rowOf(root, label, text) != null, "the row " + text);
        View row = rowOf(root, label, text);
        // A tap of 0 clicks the row itself; any other id clicks that view inside the row.
        if (tap == 0) row.performClick();
        else row.findViewById(tap).performClick();
        // Delivers the result code and data the picker set on the tap to the asking screen; idle
        // lets it handle them before the picker is returned.
        shadowOf(asking).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }
}
