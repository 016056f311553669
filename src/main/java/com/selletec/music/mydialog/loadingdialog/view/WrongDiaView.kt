/*
 * Draws a static ring and two crossing diagonals.
 */
package com.selletec.music.mydialog.loadingdialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

/** Failure: a red cross in a red ring. */
class WrongDiaView(context: Context, attrs: AttributeSet) : BaseDiaView(context, attrs, Color.rgb(0xF4, 0x43, 0x36)) {
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The cross fills a square reaching half the radius each way: radius 40 gives lines from
        // (-20,-20) to (20,20) and from (20,-20) to (-20,20).
        val d = radius / 2
        canvas.drawCircle(cx, cy, radius, paint)
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint)
        canvas.drawLine(cx + d, cy - d, cx - d, cy + d, paint)
    }
}
