// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.OptionPicker): picks one of a list of strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

public class OptionPicker extends WheelPicker {

    private final List<String> options;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> options) {
        super(activity);
        this.options = options;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < options.size()) {
            selectedIndex = index;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected List<String> getItems() {
        return options;
    }

    @Override
    protected int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void onSubmit(int index) {
        selectedIndex = index;
        if (listener != null) {
            listener.onOptionPicked(index, options.get(index));
        }
    }

    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }
}
