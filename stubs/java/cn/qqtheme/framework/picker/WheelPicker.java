// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker and its ConfirmPopup base): a bottom picker with
// cancel and submit buttons, shown here as a dialog listing the choices; submit reports the checked one.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public abstract class WheelPicker {

    protected final Activity activity;
    private CharSequence titleText;
    private Integer textColor;
    private int textSize;
    private Integer cancelTextColor;
    private Integer submitTextColor;
    private int cancelTextSize;
    private int submitTextSize;
    private int animationStyle;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** The choices, in order. */
    protected abstract List<String> getItems();

    /** The choice checked when the dialog opens. */
    protected abstract int getSelectedIndex();

    /** Called with the checked choice when submit is pressed. */
    protected abstract void onSubmit(int index);

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size of the choices, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /** In sp. */
    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    /** In sp. */
    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    // Styling of the wheel and of the top bar, which this dialog does not have.

    public void setUseWeight(boolean useWeight) {
    }

    public void setTopPadding(int topPadding) {
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setLabelTextColor(int labelTextColor) {
    }

    public void setPressedTextColor(int pressedTextColor) {
    }

    public void setTopHeight(int topHeight) {
    }

    public void setTopLineColor(int topLineColor) {
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, getItems()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textColor != null) {
                    view.setTextColor(textColor);
                }
                if (textSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                return view;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(adapter, getSelectedIndex(), null)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    int index = list.getCheckedItemPosition();
                    // With no row checked, submit reports nothing in this stub; the library's
                    // wheel always has an item selected, so its submit always reports one.
                    if (index != ListView.INVALID_POSITION) {
                        onSubmit(index);
                    }
                });
        if (titleText != null) {
            builder.setTitle(titleText);
        }
        AlertDialog dialog = builder.create();
        if (animationStyle != 0) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelTextColor, cancelTextSize);
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), submitTextColor, submitTextSize);
    }

    private static void style(Button button, Integer color, int size) {
        if (color != null) {
            button.setTextColor(color);
        }
        if (size > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
