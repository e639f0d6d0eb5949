/*
 * Runs the after-sales screens against AppTestSupport's fake server: rating a received order's
 * products, applying for and editing a return, and following a return's progress. It checks both
 * the screens and the server's "orders", "comments" and "refunds" rows. Photos are written as real
 * files in the device's pictures folder before a screen's add cell is tapped, and a zero-length
 * file stands for one the server refuses. Uploads and countdowns are waited for by moving the main
 * looper's clock with waitAdvancing or idleFor. Several tests hold a server row and read it again
 * after the app acts, so they expect the server to change that same object in place.
 */
package com.fenrania.efamily.jobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.order.ApplyRefundActivity;
import com.fenrania.efamily.view.activity.order.OrderActivity;
import com.fenrania.efamily.view.activity.order.RefundDetailActivity;
import com.fenrania.efamily.view.activity.order.RemainEvaluatedActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fenrania.efamily.jobs.OrderJobsTest.orderList;
import static com.fenrania.efamily.jobs.OrderJobsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AfterSalesJobsTest extends AppTestSupport {

    /** J22: each product of a received order gets stars, text and its own photos; the order is then finished. */
    @Test
    public void evaluateReceivedOrder() throws Exception {
        signIn(PHONE);
        // Order 1005 is reached from tab 3 and its "8,9" list. Its evaluate button opens the
        // rating screen; orderList and rowOf come from OrderJobsTest.
        OrderActivity orders = openOrders(3);
        RecyclerView list = orderList(orders, "8,9", 2);
        rowOf(list, "1005").findViewById(R.id.evaluate_order).performClick();
        RemainEvaluatedActivity remain = (RemainEvaluatedActivity) start(waitForStart(orders));
        RecyclerView rows = remain.findViewById(R.id.remain_rv);
        // The rating screen shows one row per product of the order, 104 and 105.
        waitFor(() -> rows.getAdapter().getItemCount() == 2, "a row per product");

        // Only oil.png exists when the first row picks, so that row gets one photo. tissue.png is
        // added before the second row picks, which is expected to get two. The add cell counts in
        // the grid, so 2 cells means one photo and 3 cells means two.
        picture("oil.png", 1_000);
        rate(rowView(rows, 0), 4, "油很香");
        addPhotos(rowView(rows, 0), 2);
        picture("tissue.png", 2_000);
        rate(rowView(rows, 1), 2, "纸有点薄");
        addPhotos(rowView(rows, 1), 3);

        click(remain, R.id.remain_confirm_btn);
        // Uploads are a second apart on the app's clock, so plain waiting would never see them
        // finish. waitAdvancing moves the clock forward 200 ms on each poll.
        waitAdvancing(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), "the comment");
        assertTrue(remain.isFinishing());
        // Rating the order moves it to state "9" on the server.
        assertEquals("9", row("orders", "orderId", "1005").getString("orderState"));
        JSONObject oil = comment("1005", "104");
        JSONObject tissue = comment("1005", "105");
        assertEquals(4, oil.getIntValue("rank"));
        assertEquals("油很香", oil.getString("content"));
        assertEquals(2, tissue.getIntValue("rank"));
        assertEquals("纸有点薄", tissue.getString("content"));
        // photoAlbum holds URLs joined by commas: 1 for the oil and 2 for the tissue make 3. A set
        // of 3 then shows that no photo was sent twice or shared by both products. Each URL must
        // come from the fake server's upload path.
        List<String> photos = new ArrayList<>(Arrays.asList(oil.getString("photoAlbum").split(",")));
        assertEquals(1, photos.size());
        photos.addAll(Arrays.asList(tissue.getString("photoAlbum").split(",")));
        assertEquals(3, photos.size());
        Set<String> uploads = new HashSet<>(photos);
        assertEquals("every photo uploaded once, for its own product", 3, uploads.size());
        for (String url : uploads) assertTrue(url, url.startsWith(server.baseUrl() + "files/up-"));
    }

    /** J22 rules: a photo the server refuses is told and nothing is posted; sent again without it, each product is rated once. */
    @Test
    public void refusedPhotoThenEvaluatedOnce() throws Exception {
        signIn(PHONE);
        RemainEvaluatedActivity remain = start(RemainEvaluatedActivity.class,
                new Intent(app, RemainEvaluatedActivity.class).putExtra("id", "1005"));
        RecyclerView rows = remain.findViewById(R.id.remain_rv);
        waitFor(() -> rows.getAdapter().getItemCount() == 2, "a row per product");
        // Both files exist before the first row picks, so its grid gets two photos (3 cells), one
        // of them the empty blank.png. The second row gets stars and text only.
        picture("oil.png", 2_000);
        emptyPicture("blank.png", 1_000);
        rate(rowView(rows, 0), 4, "油很香");
        addPhotos(rowView(rows, 0), 3);
        rate(rowView(rows, 1), 2, "纸有点薄");

        click(remain, R.id.remain_confirm_btn);
        // The empty file makes the upload fail with the server's message. The loading state must
        // be cleared, and no comment is posted for the order.
        waitAdvancing(() -> "上传文件为空".equals(ShadowToast.getTextOfLatestToast()), "the refused photo");
        assertFalse(loading(remain));
        assertEquals(0, comments("1005"));

        RecyclerView grid = rowView(rows, 0).findViewById(R.id.comment_rv);
        // Deleting the photo at cell 1, which the assertions expect to be the refused one, leaves
        // oil.png alone. The second send then posts both comments: the first with one uploaded
        // URL, the second with an empty photoAlbum.
        rowView(grid, 1).findViewById(R.id.ivDel).performClick();
        idle();
        click(remain, R.id.remain_confirm_btn);
        waitAdvancing(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), "the comment");
        assertEquals(2, comments("1005"));
        assertTrue(comment("1005", "104").getString("photoAlbum").matches("http://.*/files/up-[0-9]+\\.png"));
        assertEquals("", comment("1005", "105").getString("photoAlbum"));
    }

    /** J23: apply for a return with a photo, then edit the application from the refund tab. */
    @Test
    public void applyForReturnAndEditIt() throws Exception {
        signIn(PHONE);
        picture("leak.png", 1_000);
        OrderActivity orders = openOrders(3);
        RecyclerView list = orderList(orders, "8,9", 2);
        rowOf(list, "1005").findViewById(R.id.apply_change).performClick();
        ApplyRefundActivity apply = (ApplyRefundActivity) start(waitForStart(orders));
        RecyclerView photos = apply.findViewById(R.id.up_load_right_rv);
        waitFor(() -> photos.getAdapter().getItemCount() == 1, "the empty form");
        // Type button 2, goods state 1 ("已收到货") and reason 3 are the choices the server row later
        // holds as type "3", isArrived "Y" and reason "质量问题".
        click(apply, R.id.refund_type_btn2);
        pick(apply, R.id.not_goods_cl, 1);
        assertEquals("已收到货", text(apply, R.id.not_goods));
        pick(apply, R.id.refund_reason_cl, 3);
        type(apply, R.id.refund_reason_money, "20.5");
        type(apply, R.id.refund_explain_cl, "瓶盖漏油");
        // The form opens with only the add cell; tapping it picks leak.png, which makes two cells.
        rowView(photos, 0).findViewById(R.id.ivPic).performClick();
        waitFor(() -> photos.getAdapter().getItemCount() == 2, "the picked photo");
        click(apply, R.id.confirm_apply);
        waitAdvancing(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()), "the application");
        assertTrue(apply.isFinishing());
        JSONObject refund = row("refunds", "orderId", "1005");
        assertEquals("3", refund.getString("type"));
        assertEquals("Y", refund.getString("isArrived"));
        assertEquals("质量问题", refund.getString("reason"));
        // The amount typed as 20.5 is stored in hundredths: 20.5 × 100 = 2050.
        assertEquals(2050, refund.getLongValue("amount"));
        assertEquals("瓶盖漏油", refund.getString("intro"));
        String image = refund.getString("imagePath");
        assertTrue(image, image.matches("http://.*/files/up-[0-9]+\\.png"));
        // Applying moves the order to state "-3", and tab 4's "-3,-4,-5" list then shows it.
        assertEquals("-3", row("orders", "orderId", "1005").getString("orderState"));

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(4);
        RecyclerView refunds = orderList(orders, "-3,-4,-5", 4);
        // The modify button reopens the same form, filled from the application.
        rowOf(refunds, "1005").findViewById(R.id.modify_apply).performClick();
        ApplyRefundActivity edit = (ApplyRefundActivity) start(waitForStart(orders));
        // The stored 2050 comes back as "20.50", with two decimals, and the picked photo returns
        // as a cell next to the add cell.
        waitFor(() -> "20.50".equals(text(edit, R.id.refund_reason_money)), "the application to edit");
        assertTrue(((RadioButton) edit.findViewById(R.id.refund_type_btn2)).isChecked());
        assertEquals("质量问题", text(edit, R.id.refund_reason));
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.up_load_right_rv)).getAdapter().getItemCount());
        type(edit, R.id.refund_reason_money, "30");
        click(edit, R.id.confirm_apply);
        waitFor(edit::isFinishing, "the edited application");
        // Editing must change the existing application and not add a second one for 1005. The
        // refund object read earlier is read again, so the new amount of 3000 (30 × 100) and the
        // unchanged image path must appear on that same row.
        assertEquals(1, server.db().getJSONArray("refunds").stream()
                .filter(r -> "1005".equals(((JSONObject) r).getString("orderId"))).count());
        assertEquals(3000, refund.getLongValue("amount"));
        assertEquals(image, refund.getString("imagePath"));
    }

    /** J23 rules: the form asks for type, goods state, reason and amount in turn; the server's refusal is shown. */
    @Test
    public void refundFormChecksInOrderAndRefusal() throws Exception {
        signIn(PHONE);
        // Started with order 1005, store 1 and order state "8", the form opens without going
        // through the order list.
        ApplyRefundActivity apply = start(ApplyRefundActivity.class, new Intent(app, ApplyRefundActivity.class)
                .putExtra("id", "1005").putExtra("storeId", "1").putExtra("orderState", "8"));
        waitFor(() -> ((RecyclerView) apply.findViewById(R.id.up_load_right_rv)).getAdapter().getItemCount() == 1,
                "the empty form");
        // Each send stops at the first missing choice, in the order type, goods state, reason,
        // amount, and nothing reaches the server.
        click(apply, R.id.confirm_apply);
        waitForToast("请选择退款类型");
        click(apply, R.id.refund_type_btn1);
        click(apply, R.id.confirm_apply);
        waitForToast("请选择货物状态");
        pick(apply, R.id.not_goods_cl, 0);
        click(apply, R.id.confirm_apply);
        waitForToast("请选择退款原因");
        pick(apply, R.id.refund_reason_cl, 0);
        click(apply, R.id.confirm_apply);
        waitForToast("请填写退款金额");
        assertNull(row("refunds", "orderId", "1005"));

        // The server refuses 200 as more than the order's paid amount; the form shows that
        // message, stays open and saves nothing.
        type(apply, R.id.refund_reason_money, "200");
        click(apply, R.id.confirm_apply);
        waitForToast("退款金额不能超过订单实付金额");
        assertNull(row("refunds", "orderId", "1005"));
        assertFalse(apply.isFinishing());

        // Type button 3 hides the amount block. The application is then saved as type "2" with
        // amount 0.
        click(apply, R.id.refund_type_btn3);
        assertEquals(View.GONE, apply.findViewById(R.id.price_layout).getVisibility());
        // a photo the server refuses is told; sent again without it, only the other photo goes
        picture("box.png", 2_000);
        // box.png gets the later time of the two. After picking, the grid holds the add cell and
        // both photos, and the refused empty photo is expected at cell 1.
        emptyPicture("blank.png", 1_000);
        RecyclerView photos = apply.findViewById(R.id.up_load_right_rv);
        rowView(photos, 0).findViewById(R.id.ivPic).performClick();
        waitFor(() -> photos.getAdapter().getItemCount() == 3, "the picked photos");
        click(apply, R.id.confirm_apply);
        waitForToast("上传文件为空");
        assertFalse(loading(apply));
        assertNull(row("refunds", "orderId", "1005"));
        rowView(photos, 1).findViewById(R.id.ivDel).performClick();
        idle();
        click(apply, R.id.confirm_apply);
        waitForToast("申请成功");
        JSONObject refund = row("refunds", "orderId", "1005");
        assertEquals("2", refund.getString("type"));
        assertEquals("N", refund.getString("isArrived"));
        assertEquals(0, refund.getLongValue("amount"));
        assertTrue(refund.getString("imagePath").matches("http://.*/files/up-[0-9]+\\.png"));
    }

    /** J24: a return waiting for review; the parcel is sent back, then the application is withdrawn. */
    @Test
    public void refundProgressSendParcelAndCancel() {
        signIn(PHONE);
        OrderActivity orders = openOrders(4);
        RecyclerView list = orderList(orders, "-3,-4,-5", 3);
        // Application 1007 is in tab 4's list. Tapping the row itself, not a button, opens its
        // detail.
        rowOf(list, "1007").performClick();
        RefundDetailActivity detail = (RefundDetailActivity) start(waitForStart(orders));
        waitFor(() -> "待审核".equals(text(detail, R.id.tag)), "the application");
        assertEquals("退货退款", text(detail, R.id.details_tv1_right));
        assertEquals("您已成功发起退货申请，请等待商家处理", text(detail, R.id.content));
        assertEquals("已收到货", text(detail, R.id.details_tv2_right));
        assertEquals("商品质量问题", text(detail, R.id.details_tv3_right));
        // The amount is shown with two decimals and 元. The send button is visible while the
        // application waits for review.
        assertEquals("41.90元", text(detail, R.id.details_tv4_right));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_btn).getVisibility());

        type(detail, R.id.refund_number_et, "YT3000000000003");
        // Each poll taps the company field again and then checks for a showing dialog, so the wait
        // ends on the first tap that opens the picker.
        waitFor(() -> {
            detail.findViewById(R.id.refund_number_layout).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        }, "the company picker");
        // Choice 2 in the courier list is expected to be 圆通速递.
        pickLatest(2);
        assertEquals("圆通速递", text(detail, R.id.express_company_et));
        click(detail, R.id.send_btn);
        // After sending, the number and company appear in the detail fields and the send button
        // hides. The server row holds both.
        waitFor(() -> "YT3000000000003".equals(text(detail, R.id.details_tv7_right)), "the parcel to show");
        assertEquals("圆通速递", text(detail, R.id.details_tv8_right));
        assertEquals(View.GONE, detail.findViewById(R.id.send_btn).getVisibility());
        JSONObject refund = row("refunds", "id", "1201");
        assertEquals("YT3000000000003", refund.getString("expressNumber"));
        assertEquals("圆通速递", refund.getString("expressCompany"));

        click(detail, R.id.cancel_btn);
        waitFor(detail::isFinishing, "the withdrawn application to close");
        // The same row read earlier turns to state "-3" on withdrawal, and the order goes back to
        // state "8".
        assertEquals("-3", refund.getString("state"));
        assertEquals("8", row("orders", "orderId", "1007").getString("orderState"));
    }

    /** J24 rules: the parcel needs a number and a company; a withdrawal the server refuses is shown. */
    @Test
    public void returnParcelChecksAndRefusedCancel() {
        signIn(PHONE);
        Intent open = new Intent(app, RefundDetailActivity.class).putExtra("id", "1007");
        // a screen left while its review countdown runs counts down no more
        ActivityController<RefundDetailActivity> left = Robolectric.buildActivity(RefundDetailActivity.class, open).setup();
        waitFor(() -> "待审核".equals(text(left.get(), R.id.tag)), "the application");
        left.pause().stop().destroy();
        String shown = text(left.get(), R.id.wait_pay_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, text(left.get(), R.id.wait_pay_time));

        ActivityController<RefundDetailActivity> screen = Robolectric.buildActivity(RefundDetailActivity.class, open).setup();
        RefundDetailActivity detail = screen.get();
        waitFor(() -> "待审核".equals(text(detail, R.id.tag)), "the application");
        // reloaded, the courier picker still lists each courier once
        screen.pause().resume();
        waitForQuiet();
        detail.findViewById(R.id.refund_number_layout).performClick();
        AlertDialog couriers = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(server.db().getJSONArray("companies").size(), couriers.getListView().getAdapter().getCount());
        couriers.dismiss();
        // Send checks the number first, then the company. Neither refusal writes to the server, so
        // expressNumber stays empty.
        click(detail, R.id.send_btn);
        waitForToast("请输入快递单号");
        type(detail, R.id.refund_number_et, "YT3000000000003");
        click(detail, R.id.send_btn);
        waitForToast("请选择快递公司");
        assertEquals("", row("refunds", "id", "1201").getString("expressNumber"));

        // The server row is set to state "1" directly. The withdrawal is then refused with the
        // server's message, and the screen stays open.
        row("refunds", "id", "1201").put("state", "1");
        click(detail, R.id.cancel_btn);
        waitForToast("该申请已处理，不能撤销");
        assertEquals("1", row("refunds", "id", "1201").getString("state"));
        assertFalse(detail.isFinishing());
        // reloaded as approved, the review countdown is over
        screen.pause().resume();
        waitFor(() -> "申请已同意".equals(text(detail, R.id.wait_pay_time)), "the approval");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("申请已同意", text(detail, R.id.wait_pay_time));
    }

    // ---------------------------------------------------------------------------------------------

    private OrderActivity openOrders(int tab) {
        // vpCurrentPos selects the tab the order screen opens on.
        return start(OrderActivity.class, new Intent(app, OrderActivity.class).putExtra("vpCurrentPos", tab));
    }

    /**
     * Finds the comment for one product of one order. If there is none, it fails with an
     * AssertionError naming the product instead of returning null.
     */
    private JSONObject comment(String orderId, String productId) {
        for (Object o : server.db().getJSONArray("comments")) {
            JSONObject c = (JSONObject) o;
            if (orderId.equals(c.getString("orderId")) && productId.equals(c.getString("productId"))) return c;
        }
        throw new AssertionError("no comment on " + productId);
    }

    /**
     * Counts the order's comments across all its products.
     */
    private long comments(String orderId) {
        return server.db().getJSONArray("comments").stream()
                .filter(c -> orderId.equals(((JSONObject) c).getString("orderId"))).count();
    }

    /** Puts a photo that was not saved (an empty file) in the device's pictures folder, taken at the given time. */
    private static void emptyPicture(String name, long taken) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // The folder is created first because createNewFile does not create missing parents. A
        // file that already exists is left as it is.
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(taken);
    }

    /** Puts a photo in the device's pictures folder, taken at the given time. */
    private static void picture(String name, long taken) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File file = new File(folder, name);
        // ImageIO writes a real 8×8 RGB PNG, so the file decodes as an image. The modification
        // time set next is what "taken" means here.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        file.setLastModified(taken);
    }

    /** Taps the star of the mark on a product's row and writes the text. */
    private static void rate(View row, int stars, String content) {
        View bar = row.findViewById(R.id.remain_star);
        // Each star is taken as 20 dp wide, and the tap lands in its middle. For 4 stars at
        // density 1, x = padding + 3.5 × 20 = padding + 70 px; y 4 is just inside the bar's top.
        float x = bar.getPaddingLeft() + (stars - 0.5f) * 20 * bar.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Only a down event is dispatched. The text is set next, and idle runs whatever the row
        // posts.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 4, 0));
        ((TextView) row.findViewById(R.id.remain_content_et)).setText(content);
        idle();
    }

    /** Taps a product row's add cell (the last) and waits until the grid holds that many cells. */
    private static void addPhotos(View row, int cells) {
        RecyclerView grid = row.findViewById(R.id.comment_rv);
        // The add cell is the grid's last. One tap opens the picker, and the wait ends when the
        // returned photos bring the count to cells.
        rowView(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.ivPic).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == cells, cells + " cells in the photo grid");
    }

    /** Opens a picker and submits the choice at the index. */
    private static void pick(ApplyRefundActivity activity, int opener, int index) {
        click(activity, opener);
        pickLatest(index);
    }

    private static void pickLatest(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // setItemChecked marks the choice in the dialog's list, and the positive button then
        // submits the checked index. idle runs what the dialog's listener posts.
        dialog.getListView().setItemChecked(index, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Like waitFor, letting the app's clock run (photos are uploaded a second apart). */
    private static void waitAdvancing(BooleanSupplier condition, String what) {
        waitFor(() -> {
            // Each poll first moves the main looper 200 ms ahead and runs the delayed tasks due in
            // that time, so a one-second gap takes about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, what);
    }
}
