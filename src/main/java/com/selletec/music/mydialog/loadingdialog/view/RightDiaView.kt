/*
 * Draws a static ring and a two-line check mark scaled to the radius.
 */
package com.selletec.music.mydialog.loadingdialog.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

/** Success: a green check mark in a green ring. */
class RightDiaView(context: Context, attrs: AttributeSet) : BaseDiaView(context, attrs, Color.rgb(0x4C, 0xAF, 0x50)) {
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = radius
        canvas.drawCircle(cx, cy, r, paint)
        // With radius 40 the mark runs from (-20,0) down to (-5,13.3) and up to (20,-13.3),
        // relative to the centre.
        canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint)
        canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
    }
}
