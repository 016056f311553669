/*
 * Draws an indeterminate spinner. Each frame paints a light grey ring and a blue 90-degree arc
 * whose start angle comes from the uptime clock, then asks for the next animation frame, so the
 * arc keeps turning.
 */
package com.selletec.music.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/** A turning arc on a grey ring (32dp unless the layout sizes it), shown while a video loads. */
class CircularProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val stroke = 3 * resources.displayMetrics.density
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY }
    /**
     * Copying the ring paint gives the arc the same stroke width, style and antialiasing, with
     * only the colour changed.
     */
    private val arc = Paint(ring).apply { color = Color.rgb(0x21, 0x96, 0xF3) }
    private val oval = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (32 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The radius keeps the stroke inside the view; for example, a 96px square at density 3 has
        // a stroke of 9 and a radius of 48 - 9 = 39.
        val r = minOf(width, height) / 2f - stroke
        oval.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawOval(oval, ring)
        // The start angle moves one degree every 3 ms, one full turn per 1080 ms; for example,
        // uptime 4000 gives 1333 % 360 = 253 degrees.
        canvas.drawArc(oval, (SystemClock.uptimeMillis() / 3 % 360).toFloat(), 90f, false, arc)
        postInvalidateOnAnimation()
    }
}
