/*
 * Draws three equal dots in a row and fills the one whose index equals pos, outlining the others.
 * The size is read from the view on every draw, so the dots follow the layout, and setPosition
 * stores a new index and requests a redraw.
 */
package com.ralvelor.agent.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralvelor.agent.R

class PointWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    /**
     * Index of the filled dot; only 0, 1 and 2 match a dot, so any other value leaves all three
     * outlined.
     */
    var pos = 0
    var pointWidth = 0
    var pointHeight = 0

    var paintFill: Paint = Paint()
    var paintStroke: Paint = Paint()

    init {
        paintFill.color = resources.getColor(R.color.color_be)
        paintFill.strokeWidth = 1.5f
        paintFill.style = Paint.Style.FILL
        paintFill.isAntiAlias = true

        paintStroke.color = resources.getColor(R.color.color_be)
        paintStroke.strokeWidth = 1.5f
        paintStroke.style = Paint.Style.STROKE
        paintStroke.isAntiAlias = true
    }

    // Three dots: the one at the current position is filled, the others are outlined.
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        pointWidth = width
        pointHeight = height

        // Each dot sits at the middle of its third of the width, with radius a third of the
        // height: for 90 by 30 the centres are x = 15, 45, 75 at y = 15, radius 10. Integer
        // division truncates, so a width of 100 gives 16, 50, 84.
        for (i in 0..2) {
            if (i == 0) {
                canvas.drawCircle((pointWidth / 3 / 2).toFloat(), (pointHeight / 2).toFloat(), (pointHeight / 3).toFloat(), if (i == pos) paintFill else paintStroke)
            } else if (i == 1) {
                canvas.drawCircle((pointWidth / 2).toFloat(), (pointHeight / 2).toFloat(), (pointHeight / 3).toFloat(), if (i == pos) paintFill else paintStroke)
            } else if (i == 2) {
                canvas.drawCircle((pointWidth - pointWidth / 3 / 2).toFloat(), (pointHeight / 2).toFloat(), (pointHeight / 3).toFloat(), if (i == pos) paintFill else paintStroke)
            }
        }
    }

    fun setPosition(pos: Int) {
        this.pos = pos
        this.invalidate()
    }
}
