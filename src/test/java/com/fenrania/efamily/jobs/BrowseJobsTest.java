package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.product.CategoryActivity;
import com.fenrania.efamily.view.activity.product.HotTopicActivity;
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity;
import com.fenrania.efamily.view.activity.product.SearchProductActivity;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseJobsTest extends AppTestSupport {

    /**
     * J5: the home page shows the banners, category tiles, flash sales, promotions and recommended products,
     * loads the next page at its end; a flash sale opens its product, a category tile opens that category.
     */
    @Test
    public void browseHomePage() {
        JSONArray products = server.db().getJSONArray("products");
        for (int i = 1; i <= 8; i++) { // 12 recommended products: two pages of 10
            JSONObject p = new JSONObject(new LinkedHashMap<>(row("products", "id", "102")));
            p.put("id", "90" + i);
            p.put("name", "精选好物" + i);
            products.add(p);
        }
        MainActivity main = signIn(PHONE);
        RecyclerView home = main.findViewById(R.id.rv);
        waitFor(() -> home.getAdapter().getItemCount() == 5, "the home page's five sections");
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.home_banner)).getChildCount());

        Set<String> seen = scrollThrough(home); // its end loads the next page
        for (String text : new String[] {"新鲜水果", "粮油米面", "日用百货", "车厘子限时抢", "128件已售", "抽纸整箱特惠",
                "压榨花生油", "¥64.90", " 自提  赣南脐橙", " 仅自提  五常大米 10kg", "精选好物6"}) {
            assertTrue(text, seen.contains(text));
        }
        waitFor(() -> {
            seen.addAll(scrollThrough(home));
            return seen.contains("精选好物8");
        }, "the next page");
        assertTrue(seen.contains("精选好物7"));

        home.scrollToPosition(0);
        idle();
        tapText(main, "车厘子限时抢");
        Intent detail = waitForStart(main);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));

        tapText(main, "日用百货");
        waitFor(() -> shows(main, "原木抽纸 24包"), "the category's products");
        assertTrue(shows(main, "纸品") && shows(main, "清洁用品"));
        click(main, R.id.main_home_btn);
        tapText(main, "粮油米面");
        waitFor(() -> shows(main, "五常大米 10kg"), "the other category's products");
        assertTrue(shows(main, "大米") && !shows(main, "纸品"));
    }

    /** Without banners the category tiles come first on the home page; a tile still opens its category. */
    @Test
    public void homeWithoutBannersOpensTheTappedCategory() {
        server.db().getJSONArray("banners").removeIf(b -> "index".equals(((JSONObject) b).getString("typeCode")));
        MainActivity main = signIn(PHONE);
        RecyclerView home = main.findViewById(R.id.rv);
        waitFor(() -> home.getAdapter().getItemCount() == 4, "the home page's four sections");
        tapText(main, "日用百货");
        waitFor(() -> shows(main, "原木抽纸 24包"), "the category's products");
    }

    /** J6: a promotion's picture on the home page opens its topic: heading, products, sold-out ones refused. */
    @Test
    public void openPromotionTopic() {
        MainActivity main = signIn(PHONE);
        RecyclerView home = main.findViewById(R.id.rv);
        waitFor(() -> home.getAdapter().getItemCount() == 5, "the home page's five sections");
        home.scrollToPosition(3);
        idle();
        RecyclerView promotions = home.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rv_home_type_category);
        promotions.getChildAt(0).findViewById(R.id.iv).performClick();
        Intent intent = waitForStart(main);
        assertEquals("201", intent.getStringExtra("id"));
        HotTopicActivity topic = (HotTopicActivity) start(intent);

        waitFor(() -> "粮油节".equals(text(topic, R.id.hot_title)), "the promotion's heading");
        assertEquals("米面粮油会员专享价，满百可用券", text(topic, R.id.hot_content));
        View rice = itemOf(topic, "五常大米 10kg");
        assertEquals("¥89.90", ((TextView) rice.findViewById(R.id.product_price)).getText().toString());
        assertEquals("¥99.90", ((TextView) rice.findViewById(R.id.old_price)).getText().toString());
        View soap = itemOf(topic, "薰衣草洗衣液 3kg");
        TextView soldOut = soap.findViewById(R.id.confirm_buy);
        assertEquals("售馨", soldOut.getText().toString());
        soldOut.performClick();
        waitForToast("已售馨");
        rice.findViewById(R.id.confirm_buy).performClick();
        assertEquals("103", waitForStart(topic).getStringExtra("id"));
    }

    /**
     * J7: the category tab lists the first level, the chosen one's second level and its products; another first
     * or second level, or one picked in the popup, changes the list; CategoryActivity lists a first level's products.
     */
    @Test
    public void browseByCategory() {
        MainActivity main = signIn(PHONE);
        click(main, R.id.main_category_btn);
        waitFor(() -> shows(main, "赣南脐橙"), "the first category's products");
        assertTrue(shows(main, "新鲜水果") && shows(main, "国产水果") && shows(main, "进口水果"));
        assertFalse(shows(main, "智利车厘子 2斤装"));

        tapText(main, "粮油米面");
        waitFor(() -> shows(main, "五常大米 10kg"), "the second category's products");
        assertTrue(shows(main, "大米") && shows(main, "食用油"));
        tapText(main, "食用油");
        waitFor(() -> shows(main, "压榨花生油") && !shows(main, "五常大米 10kg"), "the oil products");

        click(main, R.id.category_iv);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tapText(popup.getContentView(), "大米");
        waitFor(() -> shows(main, "五常大米 10kg") && !shows(main, "压榨花生油"), "the rice products");
        assertFalse(popup.isShowing());

        CategoryActivity category = start(CategoryActivity.class, new Intent(app, CategoryActivity.class)
                .putExtra("id", "3").putExtra("name", "日用百货"));
        waitFor(() -> shows(category, "原木抽纸 24包") && shows(category, "薰衣草洗衣液 3kg"), "the category's products");
        assertTrue(shows(category, "日用百货"));
        assertFalse(shows(category, " 仅自提  五常大米 10kg"));
    }

    /** J8: an empty keyword is refused; a keyword lists the matching products. */
    @Test
    public void searchByKeyword() {
        SearchProductActivity search = start(SearchProductActivity.class);
        send(search);
        waitForToast("请输入您要搜索商品");
        type(search, R.id.name_et, "大米");
        send(search);
        waitFor(() -> shows(search, " 仅自提  五常大米 10kg"), "the matching product");
        assertFalse(shows(search, " 自提  赣南脐橙"));
    }

    /**
     * What the server refuses shows as an empty page: an ended promotion, a search without match, a category
     * without products; a first level without second level hides the chips and lists its own products.
     */
    @Test
    public void serverRefusalsShowEmptyPages() {
        HotTopicActivity topic = start(HotTopicActivity.class, new Intent(app, HotTopicActivity.class).putExtra("id", "299"));
        waitFor(() -> topic.findViewById(R.id.empty).isShown(), "the topic's empty page");
        assertFalse(topic.findViewById(R.id.refreshLayout).isShown());

        SearchProductActivity search = start(SearchProductActivity.class);
        type(search, R.id.name_et, "榴莲");
        send(search);
        waitFor(() -> search.findViewById(R.id.empty).isShown(), "the search's empty page");

        CategoryActivity category = start(CategoryActivity.class, new Intent(app, CategoryActivity.class)
                .putExtra("id", "4").putExtra("name", "新品"));
        waitFor(() -> category.findViewById(R.id.empty).isShown(), "the category's empty page");

        JSONObject fresh = new JSONObject();
        fresh.put("id", "4");
        fresh.put("pid", "0");
        fresh.put("name", "新品");
        server.db().getJSONArray("categories").add(fresh);
        row("products", "id", "106").put("firstCategoryId", "4");
        MainActivity main = signIn(PHONE);
        click(main, R.id.main_category_btn);
        waitFor(() -> shows(main, "赣南脐橙"), "the first category's products");
        tapText(main, "新品");
        waitFor(() -> shows(main, "薰衣草洗衣液 3kg"), "the new category's products");
        assertFalse(shows(main, "国产水果"));
    }

    /** The keyboard's send key in the search field. */
    private static void send(SearchProductActivity search) {
        ((TextView) search.findViewById(R.id.name_et)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    /** Scrolls the list from its top to its end as a user does, and returns every text shown on the way. */
    private static Set<String> scrollThrough(RecyclerView list) {
        Set<String> seen = new HashSet<>();
        list.scrollToPosition(0);
        idle();
        texts(list, seen);
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            idle();
            texts(list, seen);
        }
        return seen;
    }

    private static void texts(View view, Set<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The shown text view with exactly this text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the text as a finger would: the nearest clickable view under it takes the tap. */
    private static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    private static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The list row that shows the text. */
    private static View itemOf(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
