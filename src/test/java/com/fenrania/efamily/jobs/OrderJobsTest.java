/*
 * Exercises the order jobs: counters on the mine page, the order tabs, the order detail, and
 * cancelling, deleting and confirming orders from the list and from the detail. It also covers a
 * change the server refuses and tracking a waybill, checking both what the screens show and the
 * orders rows on the test server. Tabs are found by the states string each order fragment carries
 * as its type argument, and orderList waits until that tab's adapter holds the expected number of
 * orders. rowOf maps an order id to a row through OrderAdapter's data, and confirmDialog answers
 * the question dialogs that guard the state changes.
 */
package com.fenrania.efamily.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.entity.OrderEntity;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.order.CheckLogisticsActivity;
import com.fenrania.efamily.view.activity.order.OrderActivity;
import com.fenrania.efamily.view.activity.order.OrderDetailActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import com.fenrania.efamily.view.adapter.OrderAdapter;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends AppTestSupport {
    /**
     * A states string must equal a tab fragment's type argument exactly, order and commas
     * included; ALL names the all-orders tab, SHIPPING the one at position 2.
     */
    private static final String ALL = "-1,1,2,3,8,9,-3,-4,-5";
    private static final String SHIPPING = "1,2,3";

    /** J18: the mine page counts the orders by state; a counter opens its tab, and the tabs list their orders. */
    @Test
    public void ordersByStateAndMineCounters() {
        MainActivity main = signIn(PHONE);
        click(main, R.id.main_mine_btn);
        View mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        // Counters: 9 orders in all, 1 unpaid, 2 being delivered, 1 completed.
        waitFor(() -> "9".equals(text(mine, R.id.tv_order_num)), "the order counters");
        assertEquals("1", text(mine, R.id.tv_unpay_num));
        assertEquals("2", text(mine, R.id.tv_distribution_num));
        assertEquals("1", text(mine, R.id.tv_completed_num));

        mine.findViewById(R.id.un_pay).performClick();
        OrderActivity orders = (OrderActivity) start(waitForStart(main));
        // The unpaid tab holds the single unpaid order, at 118.00 with no shipping fee.
        RecyclerView unpaid = orderList(orders, "-1", 1);
        ViewGroup content = orders.findViewById(android.R.id.content);
        // Child count of the content frame now, compared again after the pager has dropped and
        // rebuilt the unpaid tab.
        int overlays = content.getChildCount();
        View row = rowView(unpaid, 0);
        assertEquals("等待买家付款", text(row, R.id.order_state));
        assertEquals("共1件商品，合计¥118.00（含运费¥0.00）", text(row, R.id.order_shop_number));
        assertEquals(View.VISIBLE, row.findViewById(R.id.pay_order).getVisibility());

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(4, false);
        // Three refund orders, one row for each refund state.
        RecyclerView refunds = orderList(orders, "-3,-4,-5", 3);
        assertEquals("申请中", text(rowView(refunds, 0), R.id.order_state));
        assertEquals("申请拒绝", text(rowView(refunds, 1), R.id.order_state));
        assertEquals("申请已完成", text(rowView(refunds, 2), R.id.order_state));
        // back to a tab the pager removed: it lists its orders again
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1, false);
        // The rebuilt unpaid fragment must list its single order again.
        orderList(orders, "-1", 1);
        assertEquals("the pages let go took their overlays along", overlays, content.getChildCount());
    }

    /** J19: an order row opens the order's detail; its product opens the product. */
    @Test
    public void orderDetail() {
        signIn(PHONE);
        OrderActivity orders = openOrders(2);
        RecyclerView list = orderList(orders, SHIPPING, 2);
        // Order 1004 is one of the two shipping orders; its detail shows it awaiting receipt, paid
        // by Alipay at 71.80.
        rowOf(list, "1004").performClick();
        OrderDetailActivity detail = (OrderDetailActivity) start(waitForStart(orders));
        waitFor(() -> "待收货".equals(text(detail, R.id.tag)), "the order's detail");
        assertEquals("王小明", text(detail, R.id.wait_pay_name));
        assertEquals("202401010001004", text(detail, R.id.wait_pay_oder_number));
        assertEquals("支付宝", text(detail, R.id.wait_pay_way));
        assertEquals("¥71.80", text(detail, R.id.wait_pay_all_money));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.complete_btn).getVisibility());
        View product = rowView(detail.findViewById(R.id.wait_pay_rv), 0);
        assertEquals("赣南脐橙", text(product, R.id.name));

        // The product row opens that product by its id, 101.
        product.performClick();
        Intent next = waitForStart(detail);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }

    /**
     * J20 from the list: cancel an unpaid order (closed orders are in no tab, so it leaves the list), delete a
     * finished one, confirm receipt (which opens the detail).
     */
    @Test
    public void cancelDeleteAndConfirmFromTheList() {
        signIn(PHONE);
        OrderActivity orders = openOrders(0);
        // All eight orders of the all tab.
        RecyclerView list = orderList(orders, ALL, 8);

        // Cancelling 1001 sets state -2, which no tab lists, so the count drops to 7.
        rowOf(list, "1001").findViewById(R.id.cancel_order).performClick();
        confirmDialog("取消之后此笔订单将作废，确定取消订单？");
        waitFor(() -> list.getAdapter().getItemCount() == 7, "the cancelled order to leave the list");
        assertEquals("-2", row("orders", "orderId", "1001").getString("orderState"));

        // Deleting only marks the order: userDelState becomes -1 and the row leaves the list.
        rowOf(list, "1006").findViewById(R.id.delete_order).performClick();
        confirmDialog("删除之后您将无法恢复订单，确定删除订单？");
        waitFor(() -> list.getAdapter().getItemCount() == 6, "the deleted order to leave the list");
        assertEquals("-1", row("orders", "orderId", "1006").getString("userDelState"));

        // Confirming receipt from the list is answered without a dialog: the server sets state 8
        // and the order's detail opens.
        rowOf(list, "1003").findViewById(R.id.confirm_order).performClick();
        Intent next = waitForStart(orders);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("id"));
        assertEquals("8", row("orders", "orderId", "1003").getString("orderState"));
    }

    /** J20 from the detail: each change says what was done; cancel and confirm reload, delete closes. */
    @Test
    public void cancelDeleteAndConfirmFromTheDetail() {
        signIn(PHONE);
        OrderDetailActivity unpaid = openDetail("1001", "等待付款");
        click(unpaid, R.id.cancel_btn);
        confirmDialog("取消之后此笔订单将作废，确定取消订单？");
        waitForToast("订单已取消");
        assertEquals("-2", row("orders", "orderId", "1001").getString("orderState"));
        // After a cancel the detail stays open and reloads, hiding the pay button of the closed
        // order.
        waitFor(() -> unpaid.findViewById(R.id.pay_btn).getVisibility() == View.GONE, "the detail to reload");
        assertTrue(!unpaid.isFinishing());

        OrderDetailActivity shipped = openDetail("1004", "待收货");
        click(shipped, R.id.complete_btn);
        confirmDialog("确认之后您将无法进行退换货操作，确认收货？");
        waitForToast("确认收货完成");
        // Confirmed receipt reloads the detail to the tag of state 8.
        waitFor(() -> "待评价".equals(text(shipped, R.id.tag)), "the detail to reload");
        assertEquals("8", row("orders", "orderId", "1004").getString("orderState"));

        OrderDetailActivity done = openDetail("1006", "已完成");
        click(done, R.id.delete_btn);
        confirmDialog("删除之后您将无法恢复订单，确定删除订单？");
        waitForToast("订单删除完成");
        // Deleting finishes the detail screen instead of reloading it.
        assertTrue(done.isFinishing());
        assertEquals("-1", row("orders", "orderId", "1006").getString("userDelState"));
    }

    /** J20 rule: a change the server refuses (the order moved on meanwhile) shows its reason and changes nothing. */
    @Test
    public void refusedStateChangeIsShown() {
        signIn(PHONE);
        OrderDetailActivity unpaid = openDetail("1001", "等待付款");
        // Moves order 1001 to paid on the server while the screen still shows it unpaid, so the
        // server refuses the cancel.
        row("orders", "orderId", "1001").put("orderState", "1");
        click(unpaid, R.id.cancel_btn);
        confirmDialog("取消之后此笔订单将作废，确定取消订单？");
        waitForToast("当前订单状态不能取消");
        // The refusal leaves state 1 and keeps the screen open.
        assertEquals("1", row("orders", "orderId", "1001").getString("orderState"));
        assertTrue(!unpaid.isFinishing());
    }

    /** J21: a shipped order's waybill is tracked, newest step first; an order without waybill has nothing to track. */
    @Test
    public void trackShippedOrder() {
        signIn(PHONE);
        OrderActivity orders = openOrders(2);
        RecyclerView list = orderList(orders, SHIPPING, 2);

        // Order 1003 has no waybill: a toast and no screen started; getNextStartedActivity also
        // takes any queued start away.
        rowOf(list, "1003").findViewById(R.id.check_logistics).performClick();
        waitForToast("暂无物流信息");
        assertNull(shadowOf(orders).getNextStartedActivity());

        rowOf(list, "1004").findViewById(R.id.check_logistics).performClick();
        Intent next = waitForStart(orders);
        assertEquals(CheckLogisticsActivity.class.getName(), next.getComponent().getClassName());
        CheckLogisticsActivity track = (CheckLogisticsActivity) start(next);
        assertEquals("运单号：SF1000000000001", text(track, R.id.content));
        assertEquals("顺丰速运", text(track, R.id.logistics_title_tv));
        assertEquals("收货地址：上海市上海市浦东新区张江路100弄3号501室", text(track, R.id.check_content));
        RecyclerView steps = track.findViewById(R.id.check_rv);
        // Four steps, newest first: the first row is the delivery under way, the last the parcel
        // picked up.
        waitFor(() -> steps.getAdapter().getItemCount() == 4, "the tracking steps");
        assertTrue(text(rowView(steps, 0), R.id.check_context_tv).contains("正在派送途中"));
        assertTrue(text(rowView(steps, 3), R.id.check_context_tv).contains("已收取快件"));
    }

    // ---------------------------------------------------------------------------------------------

    private OrderActivity openOrders(int tab) {
        // vpCurrentPos picks the starting tab: 0 for all orders, 2 for shipping.
        return start(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("vpCurrentPos", tab));
    }

    private OrderDetailActivity openDetail(String orderId, String tag) {
        OrderDetailActivity detail = start(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", orderId));
        // Returns once the state tag shows the expected text, that is, once the order has loaded.
        waitFor(() -> tag.equals(text(detail, R.id.tag)), "the detail of " + orderId);
        return detail;
    }

    /** The list of the orders tab showing these states, once it holds the given number of orders. */
    static RecyclerView orderList(OrderActivity orders, String states, int count) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // Every fragment that has a view is checked, and the last one whose type matches wins;
            // a tab the pager removed has no view and counts only once rebuilt.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // Each fragment with a view must carry arguments for this lookup.
                if (f.getView() != null && states.equals(f.getArguments().getString("type"))) {
                    list[0] = f.getView().findViewById(R.id.order_rv);
                }
            }
            // The count must match exactly, so a list that is still loading keeps the wait going.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, count + " orders in the tab " + states);
        return list[0];
    }

    /** The row of the order in an orders list. */
    static View rowOf(RecyclerView list, String orderId) {
        // The position comes from the adapter's data, then rowView turns it into the row.
        List<OrderEntity.DataBean.ResultListBean> data = ((OrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (orderId.equals(data.get(i).getOrderId())) return rowView(list, i);
        }
        // A missing order fails the test and names the id.
        throw new AssertionError("no order " + orderId + " in the list");
    }

    /** Lays the whole list out and returns the row at the position. */

    /** Answers "sure" to the app's question dialog showing this text. */
    static void confirmDialog(String question) {
        // Takes the latest dialog once it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "a dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title check makes sure the dialog is the expected question before sure is tapped.
        assertEquals(question, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        // idle lets the request sent by the answer finish before the caller checks its effects.
        idle();
    }

}
