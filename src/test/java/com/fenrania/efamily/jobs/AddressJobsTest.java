/*
 * Drives the shipping-address screens end to end under Robolectric against AppTestSupport's fake
 * server, and checks both the screen text and the server's "addresses" rows. Each screen is
 * started from the Intent the previous one fired. Results are handed back by hand with
 * receiveResult, so a flow goes through list, form, map and search and back in the order a user
 * would. The seeded data holds two addresses, 701 as the default and 702, and the device sits near
 * 翠苑一区. Tests change that data and read it again, so the assertions depend on the order of steps
 * within a method.
 */
package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.shippingaddress.AddressMapActivity;
import com.fenrania.efamily.view.activity.shippingaddress.SearchAddressActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressActivity;
import com.fenrania.efamily.view.activity.shippingaddress.ShippingAddressDetailsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressJobsTest extends AppTestSupport {

    /** J25: a new address placed on the map, after a keyword search, is saved as the default and listed. */
    @Test
    public void addAddressPlacedOnTheMap() {
        signIn(PHONE);
        // setup() takes the list through create, start and resume. The controller is kept so that
        // pause().resume() can later bring the list back to the foreground, after which the test
        // waits for the new rows.
        ActivityController<ShippingAddressActivity> listing = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        ShippingAddressActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2, "the addresses");
        View first = rowView(rows, 0);
        assertEquals("王小明(先生)", text(first, R.id.addressName));
        assertEquals("上海市上海市浦东新区张江路100弄3号501室", text(first, R.id.addressAddress));

        click(list, R.id.right_text);
        // The add button only fires an Intent; start builds the form from it. The form must stay
        // referenced because the map's result is delivered to it later.
        ShippingAddressDetailsActivity form = (ShippingAddressDetailsActivity) start(waitForStart(list));
        click(form, R.id.dingwei);
        Intent toMap = waitForStart(form);
        AddressMapActivity map = (AddressMapActivity) start(toMap);
        RecyclerView places = map.findViewById(R.id.recycler_view);
        waitFor(() -> places.getAdapter().getItemCount() > 0, "the places near the device");
        assertEquals("翠苑一区", text(rowView(places, 0), R.id.item_address_address));

        click(map, R.id.search_layout);
        // toSearch is kept because receiveResult needs the very Intent that started the search to
        // match the result to its request.
        Intent toSearch = waitForStart(map);
        SearchAddressActivity search = (SearchAddressActivity) start(toSearch);
        type(search, R.id.address_search_et, "学院路");
        RecyclerView found = search.findViewById(R.id.rv);
        waitFor(() -> found.getAdapter().getItemCount() == 2, "the places found");
        View school = rowView(found, 1);
        assertEquals("学院路小学", text(school, R.id.item_address_address));
        school.performClick();
        idle();
        // Robolectric does not pass a finished screen's result to its caller, so the search's
        // result code and Intent are copied to the map here. The map then lists only the one place
        // searched, as the next wait expects.
        shadowOf(map).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> places.getAdapter().getItemCount() == 1
                && "学院路小学".equals(text(rowView(places, 0), R.id.item_address_address)), "the place searched");
        // Confirming with no row chosen must only toast and keep the map open. Tapping row 0
        // selects it, and the second confirm finishes the map with that place.
        click(map, R.id.right_text);
        waitForToast("请选择");
        rowView(places, 0).performClick();
        click(map, R.id.right_text);
        assertTrue(map.isFinishing());
        // The map's result fills the form's place, and the place label then shows the place's
        // name.
        shadowOf(form).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("学院路小学", text(form, R.id.dingwei));

        type(form, R.id.address, "3号楼2单元101");
        type(form, R.id.name, "赵敏");
        type(form, R.id.phone, "13700000007");
        click(form, R.id.woman);
        ((CompoundButton) form.findViewById(R.id.switch_btn)).setChecked(true);
        click(form, R.id.btn);
        waitForToast("保存成功");
        assertTrue(form.isFinishing());
        // The province, city and district are stored joined by commas, next to the area code, and
        // lat and lng are stored as strings. All of them come from the place picked on the map,
        // not from the typed detail.
        JSONObject saved = row("addresses", "name", "赵敏");
        assertEquals("学院路小学", saved.getString("floorName"));
        assertEquals("浙江省,杭州市,西湖区", saved.getString("cityArea"));
        assertEquals("330106", saved.getString("cityAreaId"));
        assertEquals("30.2793", saved.getString("lat"));
        assertEquals("120.1312", saved.getString("lng"));
        // The woman button is stored as "女" and is listed as (女士) after the name.
        assertEquals("女", saved.getString("sex"));
        assertEquals("Y", saved.getString("isDefault"));
        assertEquals("N", row("addresses", "id", "701").getString("isDefault"));

        // After pause and resume the list is expected to fetch again; the new address comes last,
        // at row 2, after the two seeded ones.
        listing.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 3, "the new address in the list");
        assertEquals("赵敏(女士)", text(rowView(rows, 2), R.id.addressName));
    }

    /** J25: an address is edited and made the default, another deleted, and one picked at checkout. */
    @Test
    public void editDeleteAndPickAddress() {
        signIn(PHONE);
        ActivityController<ShippingAddressActivity> listing = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        ShippingAddressActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2, "the addresses");

        // Row 1 is address 702. Its modify button opens the form filled from that row, so the
        // place, the name and the woman choice are checked before any change.
        rowView(rows, 1).findViewById(R.id.modify).performClick();
        ShippingAddressDetailsActivity form = (ShippingAddressDetailsActivity) start(waitForStart(list));
        assertEquals("漕溪大厦", text(form, R.id.dingwei));
        assertEquals("王芳", text(form, R.id.name));
        assertTrue(((CompoundButton) form.findViewById(R.id.woman)).isChecked());
        type(form, R.id.name, "王芳芳");
        ((CompoundButton) form.findViewById(R.id.switch_btn)).setChecked(true);
        click(form, R.id.btn);
        waitForToast("保存成功");
        // Only the name and the default flag change. The asserts confirm the place and its lat are
        // sent back as they were loaded.
        JSONObject edited = row("addresses", "id", "702");
        assertEquals("王芳芳", edited.getString("name"));
        assertEquals("Y", edited.getString("isDefault"));
        assertEquals("漕溪大厦", edited.getString("floorName"));
        assertEquals("31.1920", edited.getString("lat"));
        assertEquals("N", row("addresses", "id", "701").getString("isDefault"));

        listing.pause().resume();
        waitFor(() -> "王芳芳(女士)".equals(text(rowView(rows, 1), R.id.addressName)), "the edited address");
        // Row 0 is now 701. Deleting from its form first asks through a dialog with its own title
        // and sure button, and only the sure tap sends the delete.
        rowView(rows, 0).findViewById(R.id.modify).performClick();
        ShippingAddressDetailsActivity other = (ShippingAddressDetailsActivity) start(waitForStart(list));
        click(other, R.id.right_text);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除该地址？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.sure).performClick();
        waitForToast("删除成功");
        assertTrue(other.isFinishing());
        // The assert expects row to give null for an id the server no longer holds.
        assertNull(row("addresses", "id", "701"));

        // With fromProduct set, a row tap no longer opens the form. The list returns the row to
        // its caller with result code 200, plus its id, name, phone and full address as extras,
        // then finishes. Only 702 is left after the delete.
        ShippingAddressActivity pick = start(ShippingAddressActivity.class,
                new Intent(app, ShippingAddressActivity.class).putExtra("fromProduct", true));
        RecyclerView choices = pick.findViewById(R.id.recycler_view);
        waitFor(() -> choices.getAdapter().getItemCount() == 1, "the address left");
        rowView(choices, 0).performClick();
        assertEquals(200, shadowOf(pick).getResultCode());
        Intent picked = shadowOf(pick).getResultIntent();
        assertEquals("702", picked.getStringExtra("id"));
        assertEquals("王芳芳", picked.getStringExtra("name"));
        assertEquals("13900000002", picked.getStringExtra("phone"));
        assertEquals("上海市上海市徐汇区漕溪北路88号12楼", picked.getStringExtra("address"));
        assertTrue(pick.isFinishing());
    }

    /**
     * J25 rules: the form's checks run in order (place, detail, name, phone) and send nothing; a phone the server
     * refuses puts the error view over the form and saves nothing.
     */
    @Test
    public void addressFormChecks() {
        signIn(PHONE);
        // Started with no extras, the form is empty. Each tap of save stops at the first missing
        // field, in the order place, detail, name, phone, each with its own toast.
        ShippingAddressDetailsActivity form = start(ShippingAddressDetailsActivity.class);
        click(form, R.id.btn);
        waitForToast("请选择定位地址");
        click(form, R.id.dingwei);
        Intent toMap = waitForStart(form);
        // The map screen is bypassed: a PoiItem built here is handed to the form under "data" with
        // RESULT_OK. Province, city, district and area code are set because the form saves them.
        PoiItem place = new PoiItem("P1", new LatLonPoint(30.2812, 120.1284), "翠苑一区", "文三路477号");
        place.setProvinceName("浙江省");
        place.setCityName("杭州市");
        place.setAdName("西湖区");
        place.setAdCode("330106");
        shadowOf(form).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("data", place));
        click(form, R.id.btn);
        waitForToast("请填写详细地址");
        type(form, R.id.address, "8幢");
        click(form, R.id.btn);
        waitForToast("请填写收货人的姓名");
        type(form, R.id.name, "赵敏");
        click(form, R.id.btn);
        waitForToast("请填写收货手机号码");
        // None of the refusals so far reached the server, which still holds only the two seeded
        // addresses.
        assertEquals(2, server.db().getJSONArray("addresses").size());

        type(form, R.id.phone, "12345");
        click(form, R.id.btn);
        // The first child of the content frame is the form's root. It goes GONE when the error
        // view covers the form after the server refuses the phone.
        View content = ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> content.getVisibility() == View.GONE, "the error view");
        assertEquals(2, server.db().getJSONArray("addresses").size());
    }

    /** J28: the device's place labels home at start; a place picked on the map from home or category replaces it. */
    @Test
    public void currentLocationLabel() {
        // The home location label and AndroidApplication's floor name both start at the device's
        // place.
        MainActivity main = signIn(PHONE);
        TextView home = main.findViewById(R.id.location);
        waitFor(() -> "翠苑一区".equals(home.getText().toString()), "the device's place on home");
        assertEquals("翠苑一区", AndroidApplication.getInstance().getFloorName());

        // Picking row 2 on the map opened from home puts its name on the label and in the
        // application-wide value.
        String picked = pickOnMap(main, home, 2);
        assertEquals(picked, home.getText().toString());
        assertEquals(picked, AndroidApplication.getInstance().getFloorName());

        click(main, R.id.main_category_btn);
        // The category tab's fragment is looked up by its tag. Its own label already shows the
        // place picked from home.
        TextView category = main.getSupportFragmentManager().findFragmentByTag("CategoryFragment")
                .requireView().findViewById(R.id.location);
        assertEquals(picked, category.getText().toString());
        // Picking row 3 from the category label updates home as well, so the labels and the shared
        // value stay in step both ways.
        String again = pickOnMap(main, category, 3);
        assertEquals(again, category.getText().toString());
        assertEquals(again, home.getText().toString());
        assertEquals(again, AndroidApplication.getInstance().getFloorName());
    }

    /** Taps the label, picks the place at the row on the map screen, returns its name. */
    private String pickOnMap(MainActivity main, TextView label, int position) {
        label.performClick();
        // idle runs the click's posted work, so the map Intent has been fired before waitForStart
        // looks for it.
        idle();
        Intent toMap = waitForStart(main);
        AddressMapActivity map = (AddressMapActivity) start(toMap);
        RecyclerView places = map.findViewById(R.id.recycler_view);
        // Waiting for more rows than the position lets rowView reach that row; position 2 needs at
        // least three places.
        waitFor(() -> places.getAdapter().getItemCount() > position, "the places near the device");
        View row = rowView(places, position);
        String name = text(row, R.id.item_address_address);
        row.performClick();
        click(map, R.id.right_text);
        // The map's result goes to main with the Intent that started it. The final idle lets both
        // labels update before the caller reads them.
        shadowOf(main).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        return name;
    }


}
