// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker), year-month mode only: picks one of the
// months from the range start to the range end and reports year and two-digit month.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH = 1;

    private int startYear = 2010;
    private int startMonth = 1;
    private int endYear = 2020;
    private int endMonth = 12;
    private OnYearMonthPickListener listener;

    /**
     * The mode argument is ignored in this stub, which always picks a year and a month; in the
     * library the mode decides which wheels the picker shows.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<String> getItems() {
        List<String> items = new ArrayList<>();
        for (int m = startYear * 12 + startMonth - 1; m <= endYear * 12 + endMonth - 1; m++) {
            items.add(String.format(Locale.ROOT, "%d年%02d月", m / 12, m % 12 + 1));
        }
        return items;
    }

    @Override
    protected int getSelectedIndex() {
        return 0;
    }

    @Override
    protected void onSubmit(int index) {
        int m = startYear * 12 + startMonth - 1 + index;
        if (listener != null) {
            listener.onDatePicked(String.valueOf(m / 12), String.format(Locale.ROOT, "%02d", m % 12 + 1));
        }
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
