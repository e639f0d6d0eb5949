package com.fenrania.efamily.view.widget.popup;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PayWindowTest extends AppTestSupport {
    private final List<String> chosen = new ArrayList<>();

    /** Nothing ticked, or the balance alone when it is short of the price, is refused and chooses nothing. */
    @Test
    public void refusesNoChoiceAndAShortBalanceAlone() {
        View window = open(10000, 9999);
        assertEquals("剩余：¥99.99", ((TextView) window.findViewById(R.id.yue)).getText().toString());
        assertNull(pay(window));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertNull(pay(window, R.id.yue_check_box));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A balance that covers the price pays by balance ("7", the whole balance) whatever else is ticked; a short
     * balance goes with Alipay ("1") or WeChat ("2"), which exclude each other; without the balance they use 0.
     */
    @Test
    public void choosesThePayTypeAndTheBalanceToUse() {
        assertEquals("7:10000", pay(open(10000, 10000), R.id.yue_check_box, R.id.alipay_check_box));

        View window = open(10000, 9999);
        assertEquals("1:9999", pay(window, R.id.yue_check_box, R.id.alipay_check_box));
        assertEquals("2:9999", pay(window, R.id.wechat_check_box));
        assertFalse(((CheckBox) window.findViewById(R.id.alipay_check_box)).isChecked());

        window = open(10000, 50000);
        assertEquals("1:0", pay(window, R.id.alipay_check_box));
        assertEquals("2:0", pay(window, R.id.wechat_check_box));
    }

    /** Shows the window for a price and a balance over a screen, as the order screens do; returns its content. */
    private View open(long price, long balance) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayWindow window = new PayWindow(host, price, balance);
        window.showPopupWindow(host.getWindow());
        window.setOnItemClickListener(new PayWindow.OnClickListener() {
            @Override
            public void onChoose(String payType, long surplusIncome) {
                chosen.add(payType + ":" + surplusIncome);
            }

            @Override
            public void onDismiss() {
            }
        });
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Ticks (or unticks) the boxes, presses pay, and returns the choice made ("payType:balance"), or null. */
    private String pay(View window, int... boxes) {
        for (int box : boxes) window.findViewById(box).performClick();
        window.findViewById(R.id.button).performClick();
        return chosen.isEmpty() ? null : chosen.remove(0);
    }
}
