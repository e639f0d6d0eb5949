package com.fenrania.efamily.view.activity.product;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.constants.UserModel;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.fenrania.efamily.jobs.CartJobsTest.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShoppingCartActivityTest extends AppTestSupport {
    private static final String TISSUE = "原木抽纸 24包";

    /**
     * A quantity never goes below the product's lowest buy number (2 here): "−" stops there, and the typed
     * quantity is refused when empty or too low; an accepted one is saved. Deleting a line the server no longer
     * has shows the server's answer.
     */
    @Test
    public void quantityBoundsAndAFailedDelete() {
        server.db().getJSONArray("carts").add(new JSONObject().fluentPut("id", "610").fluentPut("userId", "10001")
                .fluentPut("productId", "105").fluentPut("standardDataId", "productStandardDataId").fluentPut("productNum", 2));
        UserModel.INSTANCE.setUserId("10001");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        View root = cart.getWindow().getDecorView();
        waitFor(() -> line(root, TISSUE) != null, "the cart lines");
        click(cart, R.id.right_text);
        click(line(root, TISSUE), R.id.reduce_cart);
        assertEquals("2", text(line(root, TISSUE), R.id.add_shop_number));

        click(line(root, TISSUE), R.id.add_shop_number);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = dialog.findViewById(R.id.add_shop_number_et);
        for (String refused : new String[] {"", "1", "99999999999"}) {
            number.setText(refused);
            dialog.findViewById(R.id.confirm).performClick();
            assertTrue(dialog.isShowing());
        }
        number.setText(" 3 ");
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "3".equals(text(line(root, TISSUE), R.id.add_shop_number))
                && row("carts", "id", "610").getIntValue("productNum") == 3, "the shown and saved quantity");

        server.db().getJSONArray("carts").remove(row("carts", "id", "610"));
        click(line(root, TISSUE), R.id.btn_delete);
        waitForToast("购物车商品不存在");
    }

    /** An empty cart shows the empty view without the footer; its button leaves the screen. */
    @Test
    public void emptyCart() {
        UserModel.INSTANCE.setUserId("10003");
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        waitFor(() -> cart.findViewById(R.id.empty).getVisibility() == View.VISIBLE, "the empty view");
        assertEquals(View.GONE, cart.findViewById(R.id.bottom_layout).getVisibility());
        click(cart, R.id.button);
        assertTrue(cart.isFinishing());
    }
}
