/*
 * Exercises the buy popup's specification chooser directly. The show method builds a product bean
 * with lowest buy number 2, parses the standards and price rows, and shows a BuyPopWindow over a
 * bare activity. Every addCar call is recorded in the added list, and the tests tap value chips
 * and read the price, stock and tag views. The expected prices are the price fields, not
 * memberPrice, because the user set in @Before is not a member.
 */
package com.fenrania.efamily.view.widget.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.entity.ProductDetailEntity;
import com.fenrania.efamily.entity.ProductStandardsEntity;
import com.fenrania.efamily.entity.ProductStandardsPriceEntity;
import com.fenrania.efamily.entity.UserEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.fenrania.efamily.jobs.ProductJobsTest.chip;
import static com.fenrania.efamily.jobs.ProductJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The specification rules of the buy popup, for a user who is not a member. */
public class BuyPopWindowTest extends AppTestSupport {
    private static final String STANDARDS = "{data:[{keyName:'规格',datavalus:[{keyValue:'5斤装'},{keyValue:'10斤装'}]},"
            + "{keyName:'果径',datavalus:[{keyValue:'中果'},{keyValue:'大果'}]}]}";
    /**
     * Each combination of the two groups has one row. The three %d stocks are filled by show, and
     * row 1014 (10斤装, 大果) always has stock 0.
     */
    private static final String PRICES = "{data:["
            + "{id:'1011',standardKeyName:'规格_5斤装,果径_中果',price:3990,memberPrice:3590,repertory:%d},"
            + "{id:'1012',standardKeyName:'规格_5斤装,果径_大果',price:4590,memberPrice:4190,repertory:%d},"
            + "{id:'1013',standardKeyName:'规格_10斤装,果径_中果',price:6990,memberPrice:6490,repertory:%d},"
            + "{id:'1014',standardKeyName:'规格_10斤装,果径_大果',price:7990,memberPrice:7490,repertory:0}]}";

    /**
     * Only four of the eight combinations have rows, so a choice in the first and last groups can
     * match rows that differ in the middle group.
     */
    private static final String THREE_GROUPS = "{data:[{keyName:'规格',datavalus:[{keyValue:'5斤装'},{keyValue:'10斤装'}]},"
            + "{keyName:'果径',datavalus:[{keyValue:'中果'},{keyValue:'大果'}]},"
            + "{keyName:'包装',datavalus:[{keyValue:'简装'},{keyValue:'礼盒'}]}]}";
    private static final String THREE_GROUP_PRICES = "{data:["
            + "{id:'2011',standardKeyName:'规格_5斤装,果径_中果,包装_简装',price:3990,memberPrice:3590,repertory:9},"
            + "{id:'2012',standardKeyName:'规格_5斤装,果径_中果,包装_礼盒',price:4590,memberPrice:4190,repertory:9},"
            + "{id:'2013',standardKeyName:'规格_5斤装,果径_大果,包装_礼盒',price:4990,memberPrice:4590,repertory:9},"
            + "{id:'2014',standardKeyName:'规格_10斤装,果径_中果,包装_简装',price:6990,memberPrice:6490,repertory:9}]}";

    /**
     * Shared by every popup a test opens, so a later popup's confirm adds to the same list.
     */
    private Activity host;
    private final List<String> added = new ArrayList<>();

    @Before
    public void host() {
        UserEntity user = new UserEntity();
        user.setIsMember("N");
        AndroidApplication.getInstance().setUserEntity(user);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A value can be chosen only while some row with stock holds it together with the other groups' choices. */
    @Test
    public void valuesFollowTheStockedRowsOfTheOtherChoices() {
        View popup = show(null, 150, 80, 40, 30);
        // With nothing chosen, the range covers every row, sold-out 1014 included: 3990 up to
        // 7990.
        assertEquals("¥39.90 - ¥79.90", text(popup, R.id.add_shop_price));
        tap(chip(popup, "大果"));
        // 10斤装 is off because its only row with 大果 is 1014, which has stock 0. The range from
        // 1012's ¥45.90 to 1014's ¥79.90 still counts that sold-out row.
        assertFalse(chip(popup, "10斤装").isEnabled());
        assertTrue(chip(popup, "5斤装").isEnabled());
        assertTrue(chip(popup, "中果").isEnabled());
        assertEquals("¥45.90 - ¥79.90", text(popup, R.id.add_shop_price));
        // 中果 replaces 大果 in its group. Row 1013 has 10斤装 with 中果 in stock, so 10斤装 is on again.
        tap(chip(popup, "中果"));
        assertTrue(chip(popup, "10斤装").isEnabled());
        tap(chip(popup, "10斤装"));
        assertFalse(chip(popup, "大果").isEnabled());
        assertEquals("¥69.90", text(popup, R.id.add_shop_price));
        assertEquals("库存剩余30", text(popup, R.id.add_shop_inventory));
        // Tapping a chosen value clears it. With both values cleared, the full range and the
        // product's own inventory of 150 come back.
        tap(chip(popup, "10斤装"));
        tap(chip(popup, "中果"));
        assertEquals("请选择", text(popup, R.id.add_shop_tag));
        assertTrue(chip(popup, "大果").isEnabled() && chip(popup, "10斤装").isEnabled());
        assertEquals("¥39.90 - ¥79.90", text(popup, R.id.add_shop_price));
        assertEquals("库存剩余150", text(popup, R.id.add_shop_inventory));
    }

    /** Confirming needs a full choice and stock; the number never goes below the lowest buy number. */
    @Test
    public void confirmNeedsAFullChoiceStockAndTheLowestNumber() {
        View popup = show(null, 150, 80, 40, 30);
        assertEquals("2", text(popup, R.id.add_shop_number));
        popup.findViewById(R.id.add_shop_sub_iv).performClick();
        assertEquals("2", text(popup, R.id.add_shop_number));
        typeNumber(popup, "1");
        // A typed 1 is refused: the dialog stays open and the number stays at 2.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2", text(popup, R.id.add_shop_number));
        typeNumber(popup, "3");
        assertEquals("3", text(popup, R.id.add_shop_number));

        // With one group chosen, confirming only toasts and calls nothing.
        tap(chip(popup, "5斤装"));
        tap(popup.findViewById(R.id.add_shop_car_confirm));
        waitForToast("请选择规格");
        assertTrue(added.isEmpty());
        tap(chip(popup, "中果"));
        tap(popup.findViewById(R.id.add_shop_car_confirm));
        // The entry holds the typed number, the joined standard key and the row id.
        assertEquals("[3 规格_5斤装,果径_中果 1011]", added.toString());

        // With no stock anywhere, confirming is refused with 库存为空 even before any choice is made.
        View soldOut = show(null, 0, 0, 0, 0);
        assertEquals("库存剩余0", text(soldOut, R.id.add_shop_inventory));
        tap(soldOut.findViewById(R.id.add_shop_car_confirm));
        waitForToast("库存为空");
        assertEquals(1, added.size());
    }

    /** Opened again after a choice, the popup starts from that choice, which can be confirmed as it is. */
    @Test
    public void reopensWithTheLastChoice() {
        View popup = show("规格_5斤装,果径_大果", 150, 80, 40, 30);
        // The last choice is restored as chosen values, with row 1012's price and stock, and the
        // stock rules apply straight away.
        assertEquals("“5斤装”“大果”", text(popup, R.id.add_shop_color_tag));
        assertEquals("¥45.90", text(popup, R.id.add_shop_price));
        assertEquals("库存剩余40", text(popup, R.id.add_shop_inventory));
        assertFalse(chip(popup, "10斤装").isEnabled());
        tap(popup.findViewById(R.id.add_shop_car_confirm));
        assertEquals("[2 规格_5斤装,果径_大果 1012]", added.toString());
    }

    /** Values chosen in the first and last of three groups show the prices of the rows holding both; no rows, no price. */
    @Test
    public void choicesApartAndNoPriceRows() {
        View popup = show(THREE_GROUPS, THREE_GROUP_PRICES, null, 36);
        tap(chip(popup, "5斤装"));
        tap(chip(popup, "礼盒"));
        // 5斤装 with 礼盒 is held by rows 2012 and 2013 whatever the middle value, so the range is
        // 4590 to 4990.
        assertEquals("¥45.90 - ¥49.90", text(popup, R.id.add_shop_price));

        View noPrices = show(STANDARDS, "{data:[]}", null, 0);
        assertEquals("库存剩余0", text(noPrices, R.id.add_shop_inventory));
    }

    private View show(String lastChoice, int inventory, int... stock) {
        return show(STANDARDS, String.format(PRICES, stock[0], stock[1], stock[2]), lastChoice, inventory);
    }

    private View show(String standards, String prices, String lastChoice, int inventory) {
        // lowestBuyNum 2 is the source of every test's floor of 2.
        ProductDetailEntity.DataBean bean = JSON.parseObject(
                "{id:'101',lowestBuyNum:2,inventory:" + inventory + "}", ProductDetailEntity.DataBean.class);
        BuyPopWindow window = new BuyPopWindow(host, "add_shop_car", lastChoice, bean,
                JSON.parseObject(standards, ProductStandardsEntity.class),
                JSON.parseObject(prices, ProductStandardsPriceEntity.class));
        window.showPopupWindow(host.getWindow());
        window.setOnItemClickListener(new BuyPopWindow.OnClickListener() {
            @Override
            public void addCar(int number, String selectStandards, String standard) {
                added.add(number + " " + selectStandards + " " + standard);
            }

            @Override
            public void noChoose(String s) {
            }

            @Override
            public void onDismiss() {
            }
        });
        // Runs the main looper's pending work, so the popup has acted on what it was given before
        // its content view is returned.
        idle();
        return window.contentView;
    }

    /**
     * Types a quantity through the dialog opened from the number view and leaves the dialog for
     * the caller to inspect.
     */
    private static void typeNumber(View popup, String number) {
        popup.findViewById(R.id.add_shop_number).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_shop_number_et)).setText(number);
        dialog.findViewById(R.id.confirm).performClick();
        idle();
    }
}
