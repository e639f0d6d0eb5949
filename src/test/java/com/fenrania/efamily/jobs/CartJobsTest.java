/*
 * Drives the cart tab of a signed-in main screen through viewing, ticking, editing, deleting and
 * checking out. Along the way it checks the footer total, the cart badge and the cart rows the
 * test server keeps. Views are found by walking the visible view tree: find does a depth-first
 * search, and rowOf climbs from a matching text view to the item view of its RecyclerView. line
 * and store call rowOf with a product or store name, and CheckoutJobsTest reuses these helpers.
 */
package com.fenrania.efamily.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.pay.PayCartActivity;
import java.util.function.Predicate;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class CartJobsTest extends AppTestSupport {
    /**
     * J14: the badge counts the cart; the cart tab shows the lines by store; ticking lines, a store or all sums the
     * checked lines; edit mode changes quantities (never below the lowest buy number) and deletes lines; checkout
     * without a tick is refused, with ticks it opens the order screen with the ticked lines.
     */
    @Test
    public void viewSelectEditAndDeleteTheCart() {
        MainActivity main = signIn(PHONE);
        TextView badge = main.findViewById(R.id.shop_cart_number);
        // The badge sums quantities, not lines: one cherries pack, two oranges and one oil make 4,
        // as the later drops to 4 and 2 when oil and oranges are deleted bear out.
        waitFor(() -> "4".equals(badge.getText().toString()), "the badge to count 4");

        click(main, R.id.main_shopping_cart_btn);
        View cart = main.getSupportFragmentManager().findFragmentByTag("ShoppingCartFragment").getView();
        waitFor(() -> line(cart, "赣南脐橙") != null, "the cart lines");
        assertNotNull(line(store(cart, "鲜果农场"), "智利车厘子 2斤装"));
        assertNotNull(line(store(cart, "家庭优选自营店"), "压榨花生油"));

        click(cart, R.id.btn);
        waitForToast("请选择结算的商品");

        click(line(cart, "赣南脐橙"), R.id.checkBox);
        // Ticking the orange line alone gives its 71.80.
        assertEquals("¥71.80", text(cart, R.id.price));
        click(store(cart, "家庭优选自营店"), R.id.check_box);
        // Ticking the store adds the oil's 26.90: 71.80 + 26.90 = 98.70.
        assertEquals("¥98.70", text(cart, R.id.price));
        View footer = cart.findViewById(R.id.bottom_layout);
        // The footer box ticks every line: 118.00 cherries + 71.80 + 26.90 = 216.70.
        click(footer, R.id.check_box);
        assertEquals("¥216.70", text(cart, R.id.price));
        // A second tap on the same footer box unticks everything again.
        click(footer, R.id.check_box);
        assertEquals("¥0.00", text(cart, R.id.price));

        // The edit switch turns the footer button from checkout into delete.
        click(cart, R.id.right_text);
        assertEquals("删除", text(cart, R.id.btn));
        // One pack is already the lowest buy number, so reducing leaves 1; the add tap then goes
        // to the server and raises row 601 and the badge.
        click(line(cart, "智利车厘子 2斤装"), R.id.reduce_cart);
        assertEquals("1", text(line(cart, "智利车厘子 2斤装"), R.id.add_shop_number));
        click(line(cart, "智利车厘子 2斤装"), R.id.add_shop_cart);
        waitFor(() -> "5".equals(badge.getText().toString()), "the badge to count 5");
        assertEquals(2, row("carts", "id", "601").getIntValue("productNum"));

        click(line(cart, "压榨花生油"), R.id.btn_delete);
        waitFor(() -> "4".equals(badge.getText().toString()), "the badge to count 4");
        assertNull(row("carts", "id", "603"));

        // Each delete reloads the cart, so the wait makes the next taps land on the reloaded rows.
        waitFor(() -> line(cart, "压榨花生油") == null && line(cart, "赣南脐橙") != null, "the reloaded cart");
        // Tapping the edit switch again makes the footer button delete the ticked oranges, whose
        // two units take the badge from 4 to 2.
        click(cart, R.id.right_text);
        click(line(cart, "赣南脐橙"), R.id.checkBox);
        click(cart, R.id.btn);
        waitFor(() -> "2".equals(badge.getText().toString()), "the badge to count 2");
        assertNull(row("carts", "id", "602"));

        waitFor(() -> line(cart, "赣南脐橙") == null && line(cart, "智利车厘子 2斤装") != null, "the reloaded cart");
        assertEquals("结算", text(cart, R.id.btn));
        click(line(cart, "智利车厘子 2斤装"), R.id.checkBox);
        // Two cherry packs at 118.00 each give 236.00.
        assertEquals("¥236.00", text(cart, R.id.price));
        click(cart, R.id.btn);
        Intent next = waitForStart(main);
        assertEquals(PayCartActivity.class.getName(), next.getComponent().getClassName());
        // payIds joins product id, quantity and standard data id of each ticked line: 102, 2 and
        // productStandardDataId.
        assertEquals("601", next.getStringExtra("ids"));
        assertEquals("102_2_productStandardDataId", next.getStringExtra("payIds"));
    }

    /** The row of a list (a child of a RecyclerView) that shows the text in the view with the id, or null. */
    public static View rowOf(View root, int id, String text) {
        // Only visible views are searched, so a hidden label is never matched.
        View label = find(root, v -> v.getId() == id && v instanceof TextView
                && text.equals(((TextView) v).getText().toString()));
        while (label != null && !(label.getParent() instanceof RecyclerView)) label = (View) label.getParent();
        return label;
    }

    /**
     * Finds a cart row by the product name shown in it.
     */
    public static View line(View root, String productName) {
        return rowOf(root, R.id.product_name, productName);
    }

    public static View store(View root, String storeName) {
        return rowOf(root, R.id.tv_shop_name, storeName);
    }

    /**
     * Pre-order depth-first search that returns the first match in child order, or null.
     */
    public static View find(View v, Predicate<View> test) {
        // A view that is not VISIBLE is dropped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }


}
