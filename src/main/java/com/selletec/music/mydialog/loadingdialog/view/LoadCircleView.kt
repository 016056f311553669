/*
 * Draws twelve spokes, 30 degrees apart, on the outer half of the radius, and redraws every frame.
 */
package com.selletec.music.mydialog.loadingdialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet

/** The other loading style: twelve spokes, the brightest one going round. */
class LoadCircleView(context: Context, attrs: AttributeSet) : BaseDiaView(context, attrs, Color.rgb(0x60, 0x7D, 0x8B)) {
    override fun onDraw(canvas: Canvas) {
        val lead = (SystemClock.uptimeMillis() / 80 % 12).toInt()
        val r = radius
        for (i in 0 until 12) {
            // Brightness falls 18 per step behind the lead spoke, which moves every 80 ms: lead 3
            // gives spoke 3 alpha 255, spoke 2 alpha 237 and spoke 4 alpha 57.
            paint.alpha = 255 - (lead - i + 12) % 12 * 18
            canvas.save()
            canvas.rotate(i * 30f, width / 2f, height / 2f)
            canvas.drawLine(width / 2f, height / 2f - r, width / 2f, height / 2f - r / 2, paint)
            canvas.restore()
        }
        postInvalidateOnAnimation()
    }
}
