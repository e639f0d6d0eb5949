package com.fenrania.efamily.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenrania.efamily.utils.PriceUtils

/**
 * A text in two parts, the left part smaller than the right: "¥" and an amount, or a prefix given
 * as android:text in the layout (e.g. "×") and a count.
 */
class DifferentSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var leftText: String = text.toString()
    private var rightText: String = ""

    /**
     * Shows a price given in cents: "¥" small, the yuan large and the fraction small again.
     * Example: 1250 shows "¥12.50".
     */
    fun setDifferentText(price: Long) {
        leftText = "¥"
        rightText = PriceUtils.getPrice(price)
        val all = leftText + rightText
        val spannable = SpannableString(all)
        val point = all.indexOf('.')
        spannable.setSpan(RelativeSizeSpan(SMALL), 0, leftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (point >= 0) {
            spannable.setSpan(RelativeSizeSpan(SMALL), point, all.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }

    fun setLeftText(text: String) {
        leftText = text
        render()
    }

    fun setRightText(text: String) {
        rightText = text
        render()
    }

    private fun render() {
        val spannable = SpannableString(leftText + rightText)
        // An exclusive span cannot be empty, so an empty left part gets none.
        if (leftText.isNotEmpty()) {
            spannable.setSpan(RelativeSizeSpan(SMALL), 0, leftText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }

    companion object {
        private const val SMALL = 0.7f
    }
}
