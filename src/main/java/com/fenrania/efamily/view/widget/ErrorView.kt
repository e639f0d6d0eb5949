package com.fenrania.efamily.view.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Full-window error page shown in place of a screen's content when loading fails.
 */
class ErrorView(context: Context) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.WHITE)
        // Swallows touches so the hidden content below cannot be reached.
        isClickable = true
        val message = TextView(context)
        message.text = "网络异常，请稍后重试"
        message.setTextColor(Color.GRAY)
        message.textSize = 14f
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
