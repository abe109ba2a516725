/*
 * Draws its own boxes instead of the text. onDraw never calls the EditText's own drawing, so the
 * digits never show, only one dot per character held.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvelor.agent.R

/**
 * The six-digit pay password field: six boxes, a dot in each box that holds a digit. The digits
 * come from the app's own keyboard, never from the system one.
 */
class PwdEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val count = 6
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = resources.getColor(R.color.color_be)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = resources.getColor(R.color.color_000)
    }

    init {
        // The length filter caps the text at six characters, so there are never more dots than
        // boxes.
        filters = arrayOf(InputFilter.LengthFilter(count))
        showSoftInputOnFocus = false
        isCursorVisible = false
        setBackgroundColor(0)
    }

    override fun onDraw(canvas: Canvas) {
        // Half the stroke is kept inside each edge. A width of 602 with stroke 2 gives cells of
        // 100 running from 1 to 601. The dot radius is an eighth of the smaller of cell width and
        // box height.
        val cell = (width - borderPaint.strokeWidth) / count
        val top = borderPaint.strokeWidth / 2
        val bottom = height - top
        for (i in 0 until count) {
            val left = top + i * cell
            canvas.drawRect(RectF(left, top, left + cell, bottom), borderPaint)
            if (i < length()) {
                canvas.drawCircle(left + cell / 2, height / 2f, minOf(cell, bottom - top) / 8, dotPaint)
            }
        }
    }
}
