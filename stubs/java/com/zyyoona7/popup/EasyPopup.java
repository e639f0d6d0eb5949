// Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup): a builder around a PopupWindow that shows a layout next to an
// anchor view and dims a given view group while it is open.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup implements PopupWindow.OnDismissListener {

    private PopupWindow popupWindow;
    private Context context;
    private int layoutId;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    /** Focusable, and closed by a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Inflates the content and builds the window; call before getContentView or showing. */
    public EasyPopup apply() {
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(content, width, height, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        return this;
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    /**
     * Shows the popup by the anchor. Vertical: 0 centred, 1 above, 2 below, 3 top edges aligned, 4 bottom
     * edges aligned; horizontal: 0 centred, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned;
     * then moved by x, y.
     */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        View content = popupWindow.getContentView();
        content.measure(measureSpec(width), measureSpec(height));
        int popupWidth = width >= 0 ? width : content.getMeasuredWidth();
        int popupHeight = height >= 0 ? height : content.getMeasuredHeight();
        switch (verticalGravity) {
            case 0: y -= anchor.getHeight() / 2 + popupHeight / 2; break;
            case 1: y -= popupHeight + anchor.getHeight(); break;
            case 3: y -= anchor.getHeight(); break;
            case 4: y -= popupHeight; break;
            default: break;
        }
        switch (horizontalGravity) {
            case 0: x += anchor.getWidth() / 2 - popupWidth / 2; break;
            case 1: x -= popupWidth; break;
            case 2: x += anchor.getWidth(); break;
            case 4: x -= popupWidth - anchor.getWidth(); break;
            default: break;
        }
        if (backgroundDimEnable && dimView != null) {
            Drawable dim = new ColorDrawable(dimColor);
            dim.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            dimView.getOverlay().add(dim);
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    private static int measureSpec(int size) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** Closes the popup (if open); onDismiss then clears the dim. */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** The window's dismiss callback, whether it was closed by dismiss or by an outside touch: clears the dim. */
    @Override
    public void onDismiss() {
        if (backgroundDimEnable && dimView != null) {
            dimView.getOverlay().clear();
        }
    }
}
