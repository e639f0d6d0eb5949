package com.fenrania.efamily.view.widget

import android.view.View
import android.widget.PopupWindow

/**
 * The app's popup window; the popups use only PopupWindow's own API.
 */
class TJPopupWindow(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height)
