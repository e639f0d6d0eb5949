/*
 * Runs the product detail, review, collect, share and cart flows under Robolectric against the
 * test server, checking both the screens and the server's database rows. Each test opens
 * ProductDetailsActivity for a product id, taps views and then polls with waitFor for the result,
 * because the title is the only thing `open` waits on and other parts fill in later. The buy and
 * share popups are reached by reflection: `field` reads the activity's private `buyWindow` or
 * `shareWindow`, then that object's `popupWindow`. `chip` and `tap` are public static so that
 * other tests can pick specification values the same way.
 */
package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.product.EvaluateActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.fenrania.efamily.jobs.CheckoutJobsTest.popupWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductJobsTest extends AppTestSupport {
    /** J9: the details show the product; picking a specification shows what can go with it, then its price and stock. */
    @Test
    public void viewProductAndPickSpecification() {
        // openProduct signs in first, so the member price and any collection or cart rows belong
        // to user 10001.
        ProductDetailsActivity details = openProduct("101");
        assertEquals("赣南脐橙", text(details, R.id.shop_detail_title));
        assertEquals("已售326件", text(details, R.id.detail_tv1));
        assertEquals("¥39.90", text(details, R.id.shop_price_left));
        assertEquals("¥35.90", text(details, R.id.vip_price));
        // The reviews summary needs its own wait, since `open` returns as soon as the title is
        // non-empty.
        waitFor(() -> "用户评价：(2)".equals(text(details, R.id.shop_detail_evaluate)), "the reviews summary");

        // Before anything is picked, the popup shows a price range and a total stock rather than
        // the figures for one combination.
        View popup = openPopup(details, R.id.specification_cl);
        assertEquals("¥35.90 - ¥74.90", text(popup, R.id.add_shop_price)); // the seeded user is a member
        assertEquals("库存剩余150", text(popup, R.id.add_shop_inventory));
        // `tap` asserts that the chip is enabled before clicking, so a value disabled by the
        // previous pick fails the test instead of being ignored.
        tap(chip(popup, "10斤装"));
        assertFalse(chip(popup, "大果").isEnabled()); // 10斤装 in 大果 is sold out
        assertTrue(chip(popup, "5斤装").isEnabled());
        tap(chip(popup, "中果"));
        // With one value picked in each group, the price and stock become those of that
        // combination, and the tag line lists the picked values in group order.
        assertEquals("¥64.90", text(popup, R.id.add_shop_price));
        assertEquals("库存剩余30", text(popup, R.id.add_shop_inventory));
        assertEquals("“10斤装”“中果”", text(popup, R.id.add_shop_color_tag));
    }

    /** J10: all reviews of a product, then the newest first, those with photos and the negative ones. */
    @Test
    public void readAllReviewsByTab() {
        ProductDetailsActivity details = openProduct("101");
        // The link only records an intent. `waitForStart` returns that intent, and `start` builds
        // the activity from it.
        click(details, R.id.shop_detail_evaluate_all);
        Activity reviews = start(waitForStart(details));
        assertTrue(reviews instanceof EvaluateActivity);
        String good = "橙子很甜，水分足，包装也好。";
        String bad = "有两个压坏了，其他还行。";
        // waitForReviews compares the exact ordered list of review texts, so each tab checks order
        // as well as filtering. The default order shows the good review first, "newest" reverses
        // them, and the photo and negative tabs each leave one.
        waitForReviews(reviews, good, bad);
        click(reviews, R.id.new_rb);
        waitForReviews(reviews, bad, good);
        click(reviews, R.id.photo_rb);
        waitForReviews(reviews, good);
        click(reviews, R.id.sad_rb);
        waitForReviews(reviews, bad);
        // Returning to "all" must give back the original two in order, so a tab switch replaces
        // the list and does not append to it.
        click(reviews, R.id.all_rb);
        waitForReviews(reviews, good, bad);
    }

    /** J11: collecting a product and taking it back. */
    @Test
    public void collectAndUncollect() {
        ProductDetailsActivity details = openProduct("103");
        // The same button toggles. The first tap adds a "collections" row keyed by the product id
        // with the user's id, and the second tap deletes that row.
        click(details, R.id.shop_detail_collect);
        waitForToast("收藏成功");
        JSONObject c = row("collections", "collectId", "103");
        assertEquals("10001", c.getString("userId"));
        click(details, R.id.shop_detail_collect);
        waitForToast("取消收藏成功");
        assertNull(row("collections", "collectId", "103"));
    }

    /** J12: share to WeChat, copy the share text, and open the shared product when the app starts with it. */
    @Test
    public void shareCopyAndOpenFromClipboard() {
        ProductDetailsActivity details = openProduct("101");
        shareMenu(details, R.id.wechat);
        waitForToast("分享成功啦");
        shareMenu(details, R.id.copy);
        waitForToast("已复制到剪贴板");
        // The copied clipboard text must equal the content the server stored in "shareMsgs" for
        // product 101.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(copied, row("shareMsgs", "productId", "101").getString("content"));

        // Signing in again starts the main screen, which finds the shared text on the clipboard
        // and shows a dialog with the product and the sharer. Either a null clip or a clip with
        // null text counts as cleared.
        Activity main = signIn(PHONE);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the share dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("赣南脐橙", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        assertEquals("王小明 给你的分享", ((TextView) dialog.findViewById(R.id.people_name)).getText().toString());
        ClipData left = clipboard.getPrimaryClip();
        assertTrue(left == null || left.getItemAt(0).getText() == null);
        // Confirming starts ProductDetailsActivity with the shared product in the "id" extra.
        dialog.findViewById(R.id.sure).performClick();
        Intent open = waitForStart(main);
        assertEquals(ProductDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("101", open.getStringExtra("id"));
    }

    /** J13: a product without specifications goes straight to the cart; one with them through the popup. */
    @Test
    public void addToCartWithAndWithoutSpecification() {
        // Product 103 has no specifications, so the cart button adds straight away with quantity
        // 1. The row's standardDataId holds the literal text "productStandardDataId".
        ProductDetailsActivity plain = openProduct("103");
        click(plain, R.id.add_shop_car);
        waitForToast("加入成功");
        JSONObject line = row("carts", "productId", "103");
        assertEquals(1, line.getIntValue("productNum"));
        assertEquals("productStandardDataId", line.getString("standardDataId"));

        // The recorded toasts are cleared so that the next "加入成功" must come from the second add.
        ShadowToast.reset();
        // `open` rather than `openProduct`, because the user is still signed in.
        ProductDetailsActivity details = open("101");
        View popup = openPopup(details, R.id.add_shop_car);
        tap(chip(popup, "5斤装"));
        tap(chip(popup, "大果"));
        // The plus button raises the count from 1 to 2 before confirming. The cart row is then
        // found by the combination id 1012, and the details screen shows the pick as group_value
        // pairs joined by a comma.
        popup.findViewById(R.id.add_shop_add_iv).performClick();
        tap(popup.findViewById(R.id.add_shop_car_confirm));
        waitForToast("加入成功");
        line = row("carts", "standardDataId", "1012");
        assertEquals("101", line.getString("productId"));
        assertEquals(2, line.getIntValue("productNum"));
        assertEquals("规格_5斤装,果径_大果", text(details, R.id.specification_middle_tv));
    }

    /** Server refusals reach the user as toasts: a sold-out product, a product taken off sale. */
    @Test
    public void serverFailuresAreShownToTheUser() {
        // The server refuses product 106. The toast carries its reason and no cart row is written.
        ProductDetailsActivity soldOut = openProduct("106");
        click(soldOut, R.id.add_shop_car);
        waitForToast("库存不足");
        assertNull(row("carts", "productId", "106"));

        ProductDetailsActivity details = open("103");
        // The product is switched off in the server's database after the screen loaded, so the
        // next collect and copy-share requests both reach the server for an off-sale product and
        // show its message.
        row("products", "id", "103").put("state", "0");
        click(details, R.id.shop_detail_collect);
        waitForToast("商品不存在或已下架");
        assertNull(row("collections", "collectId", "103"));
        ShadowToast.reset();
        shareMenu(details, R.id.copy);
        waitForToast("商品不存在或已下架");
    }

    /**
     * J13/J16 rules: the specification row, the cart button and buy-now wait for what the popup needs: the cart
     * and buy-now buttons for the prices, the specification row also for the product itself.
     */
    @Test
    public void specificationTapsWaitForWhatThePopupNeeds() {
        // With every price row for product 101 removed, `standardEntity` loads but
        // `standardPriceEntity` never does. `waitForQuiet` lets the pending requests settle, and
        // then neither the cart nor the buy-now button may create `buyWindow` or start an
        // activity.
        server.db().getJSONArray("standardPrices").removeIf(p -> "101".equals(((JSONObject) p).getString("productId")));
        ProductDetailsActivity noPrices = openProduct("101");
        waitFor(() -> field(noPrices, "standardEntity") != null, "the specifications");
        waitForQuiet();
        click(noPrices, R.id.add_shop_car);
        click(noPrices, R.id.add_shop_car_buy);
        assertNull(field(noPrices, "buyWindow"));
        assertNull(shadowOf(noPrices).getNextStartedActivity());

        // Here only the product-info request fails while specifications and prices load. The
        // specification row still opens nothing, because it also needs the product.
        server.fail("product/getinfobyid.json");
        ProductDetailsActivity noProduct = start(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("id", "104"));
        waitFor(() -> field(noProduct, "standardEntity") != null && field(noProduct, "standardPriceEntity") != null,
                "the specifications");
        click(noProduct, R.id.specification_cl);
        assertNull(field(noProduct, "buyWindow"));
    }

    /** J9 rule: a product opened over its details screen takes the screen's place: its parameters alone, its collecting. */
    @Test
    public void productOpenedOverTheDetailsTakesTheirPlace() {
        signIn(PHONE);
        // Built with an ActivityController so that `newIntent` can hand a second product id to the
        // same activity instance.
        ActivityController<ProductDetailsActivity> screen = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("id", "101")).setup();
        ProductDetailsActivity details = screen.get();
        // Product 101 has 3 parameters and 103 has 2. Seeing 2 in the popup after the new intent
        // shows the list was replaced rather than merged, and the collect that follows must record
        // 103 only.
        waitFor(() -> ((List<?>) field(details, "attributeList")).size() == 3, "the parameters");
        screen.newIntent(new Intent(app, ProductDetailsActivity.class).putExtra("id", "103"));
        waitFor(() -> "五常大米 10kg".equals(text(details, R.id.shop_detail_title)), "the other product");
        waitForQuiet();
        click(details, R.id.parameter_cl);
        View parameters = popupWith(R.id.search_his_rv);
        assertEquals(2, ((RecyclerView) parameters.findViewById(R.id.search_his_rv)).getAdapter().getItemCount());
        click(parameters, R.id.confirm_tv);
        click(details, R.id.shop_detail_collect);
        waitForToast("收藏成功");
        assertNull(row("collections", "collectId", "101"));
        assertEquals("10001", row("collections", "collectId", "103").getString("userId"));
    }

    // ---------------------------------------------------------------------------------------------

    private ProductDetailsActivity openProduct(String id) {
        signIn(PHONE);
        return open(id);
    }

    private ProductDetailsActivity open(String id) {
        ProductDetailsActivity details = start(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("id", id));
        // A non-empty title is the only readiness signal. Reviews, specifications and prices may
        // still be loading.
        waitFor(() -> !text(details, R.id.shop_detail_title).isEmpty(), "the product's details");
        return details;
    }

    /** Taps the button once the specifications and their prices have loaded; returns the popup's view. */
    private View openPopup(ProductDetailsActivity details, int button) {
        // Both specification entities must be non-null before the click, since the tests in this
        // class show no popup being created without them.
        waitFor(() -> field(details, "standardEntity") != null && field(details, "standardPriceEntity") != null,
                "the specifications");
        click(details, button);
        return ((PopupWindow) field(field(details, "buyWindow"), "popupWindow")).getContentView();
    }

    private void shareMenu(ProductDetailsActivity details, int item) {
        click(details, R.id.right_iv);
        View menu = ((PopupWindow) field(field(details, "shareWindow"), "popupWindow")).getContentView();
        menu.findViewById(item).performClick();
        // `idle` runs the main looper, so whatever the menu item posts has happened before the
        // caller checks toasts or the clipboard.
        idle();
    }

    private void waitForReviews(Activity reviews, String... contents) {
        RecyclerView list = reviews.findViewById(R.id.evaluate_list_rv);
        waitFor(() -> {
            List<String> shown = new ArrayList<>();
            // Only the children currently attached to the RecyclerView are read, which covers the
            // two reviews seeded here.
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.evaluate_content)).getText().toString());
            }
            return shown.equals(Arrays.asList(contents));
        }, "the reviews " + Arrays.toString(contents));
    }

    /**
     * FIND_VIEWS_WITH_TEXT also returns views whose text merely contains the value. The id and
     * exact-text check keeps only real chips, so the tag line "“10斤装”“中果”" never matches "10斤装".
     */
    public static View chip(View popup, String value) {
        ArrayList<View> found = new ArrayList<>();
        popup.findViewsWithText(found, value, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == R.id.add_shop_tag_tv && value.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("no value " + value + " in the popup");
    }

    /** A tap as the user makes it: a disabled view takes none. */
    public static void tap(View view) {
        // The failure message names the view, so a disabled chip is easy to spot in a failing run.
        assertTrue("enabled: " + view, view.isEnabled());
        view.performClick();
        idle();
    }


    /**
     * getDeclaredField looks only at the object's own runtime class, not its superclasses. Any
     * reflection failure becomes an AssertionError, so the test fails rather than errors.
     */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
