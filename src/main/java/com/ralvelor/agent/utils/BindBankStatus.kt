/*
 * Draws itself entirely in onDraw from its width and height, so it fits any size. setVis stores
 * the current step and invalidates to redraw. A touch maps its x to one of three equal columns,
 * and the listener only reports that column without changing current.
 */
package com.ralvelor.agent.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ralvelor.agent.R

/**
 * The three steps of the real-name wizard (identity, bank card, address) as numbered dots joined
 * by a line; the steps up to the current one ([setVis]) are red. A tap reports its step.
 */
class BindBankStatus @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnClickListener {
        fun onPositionClick(position: Int)
    }

    private val steps = 3
    private var current = 0
    private var listener: OnClickListener? = null
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = resources.getColor(R.color.nav_red); strokeWidth = 4f }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = resources.getColor(R.color.basic_message_image); strokeWidth = 4f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.white)
        textAlign = Paint.Align.CENTER
    }

    fun setOnListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setVis(position: Int) {
        current = position
        invalidate()
    }

    /**
     * Gives the middle of the step's column: a width of 300 gives 50, 150 and 250.
     */
    private fun centerX(step: Int) = width * (2 * step + 1) / (2f * steps)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        // Takes 80% of the largest radius that fits both the height and one column: 300×100 gives
        // min(50, 50)×0.8 = 40.
        val radius = minOf(height / 2f, width / (2f * steps)) * 0.8f
        // Segment i joins steps i-1 and i and turns red once step i is reached. With current 1,
        // the first segment is red and the second grey.
        for (i in 1 until steps) {
            canvas.drawLine(centerX(i - 1), cy, centerX(i), cy, if (i <= current) donePaint else todoPaint)
        }
        textPaint.textSize = radius
        for (i in 0 until steps) {
            canvas.drawCircle(centerX(i), cy, radius, if (i <= current) donePaint else todoPaint)
            // The baseline sits a third of the radius below the centre, so the digit lands near
            // the dot's middle.
            canvas.drawText((i + 1).toString(), centerX(i), cy + radius / 3, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            // An x of 200 on a width of 300 gives 200×3/300 = 2, the third step. coerceIn keeps a
            // touch at the right edge on step 2.
            listener?.onPositionClick((event.x * steps / width).toInt().coerceIn(0, steps - 1))
        }
        // Consumes every event, which is what lets ACTION_UP arrive after the down.
        return true
    }
}
