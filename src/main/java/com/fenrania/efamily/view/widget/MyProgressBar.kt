/*
 * Overlay that centres a ProgressBar in a FrameLayout; showProgress and hideProgress only switch
 * the frame between VISIBLE and GONE, so while hidden it takes no layout space.
 */
package com.fenrania.efamily.view.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Full-window loading overlay: a spinner in the middle. Starts hidden.
 */
class MyProgressBar(context: Context) : FrameLayout(context) {

    init {
        val progressBar = ProgressBar(context)
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun showProgress() {
        visibility = VISIBLE
    }

    fun hideProgress() {
        visibility = GONE
    }
}
