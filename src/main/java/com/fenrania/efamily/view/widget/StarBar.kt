/*
 * Draws five stars from one shared Path, with the mark clamped to 0..5 by setStarMark, the only
 * place the mark changes. onDraw paints each star grey, then clips a gold copy to the part the
 * mark covers; onTouchEvent maps the touch x to a whole-star mark only when a listener is set.
 */
package com.fenrania.efamily.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of five stars showing a mark from 0 to 5. It only displays the mark, unless a change
 * listener is set: then a tap or drag sets a whole-star mark (at least one star) and reports it.
 */
class StarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    private val starSize = (16 * resources.displayMetrics.density).toInt()
    private val starSpacing = (4 * resources.displayMetrics.density).toInt()
    private var starMark = 0f
    private var onStarChangeListener: ((Float) -> Unit)? = null

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB400.toInt() }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFDDDDDD.toInt() }
    private val starPath = Path()

    fun setStarMark(mark: Float) {
        starMark = mark.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    fun getStarMark(): Float = starMark

    fun setOnStarChangeListener(listener: (Float) -> Unit) {
        onStarChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Five stars plus four gaps: at density 2 that is 5*32 + 4*8 = 192 px, plus padding.
        val width = paddingLeft + paddingRight + starCount * starSize + (starCount - 1) * starSpacing
        val height = paddingTop + paddingBottom + starSize
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until starCount) {
            val left = (paddingLeft + i * (starSize + starSpacing)).toFloat()
            val top = paddingTop.toFloat()
            buildStar(left, top)
            canvas.drawPath(starPath, emptyPaint)
            // The part of this star covered by the mark, e.g. a mark of 3.5 fills half of the fourth.
            val fill = (starMark - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // A fill of 0.5 on a 32 px star clips to its left 16 px.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize)
                canvas.drawPath(starPath, fillPaint)
                canvas.restore()
            }
        }
    }

    /**
     * Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart, starting
     * straight up at -90.
     */
    private fun buildStar(left: Float, top: Float) {
        val radius = starSize / 2f
        val innerRadius = radius * 0.4f
        val centerX = left + radius
        val centerY = top + radius
        starPath.reset()
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else innerRadius
            val angle = Math.toRadians(-90.0 + point * 36.0)
            val x = centerX + (r * Math.cos(angle)).toFloat()
            val y = centerY + (r * Math.sin(angle)).toFloat()
            if (point == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onStarChangeListener ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val x = event.x - paddingLeft
            // Each star slot is starSize + starSpacing wide and the slot count is rounded up, then
            // clamped to 1..5: with 32 + 8 px slots, x = 50 gives ceil(1.25) = 2, and x = 0 gives
            // 1.
            val mark = Math.ceil((x / (starSize + starSpacing)).toDouble()).toFloat().coerceIn(1f, starCount.toFloat())
            // Reports only changes, so dragging within one star calls the listener once.
            if (mark != starMark) {
                setStarMark(mark)
                listener(mark)
            }
        }
        // Consuming DOWN keeps the following MOVE events coming to this view.
        return true
    }
}
