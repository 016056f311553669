/*
 * Draws a spinner that redraws itself on every frame while it is drawn.
 */
package com.selletec.music.mydialog.loadingdialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet

/** The loading spinner: a quarter arc turning on a faint ring. */
class LVCircularRing(context: Context, attrs: AttributeSet) : BaseDiaView(context, attrs, Color.rgb(0x21, 0x96, 0xF3)) {
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = radius
        // The paint is shared, so the ring's faint alpha must be reset to full before the arc is
        // drawn.
        paint.alpha = 60
        canvas.drawCircle(cx, cy, r, paint)
        paint.alpha = 255
        // The start angle advances one degree every 3 ms, a full turn per 1080 ms.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, (SystemClock.uptimeMillis() / 3 % 360).toFloat(), 90f, false, paint)
        postInvalidateOnAnimation()
    }
}
