package com.selletec.music.mydialog.loadingdialog.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The drawn figures of the loading dialog: 48dp unless the layout sizes them, drawn with one round stroke. */
abstract class BaseDiaView(context: Context, attrs: AttributeSet, color: Int) : View(context, attrs) {
    /**
     * Shared by the subclasses, which change its alpha; the stroke is 4dp.
     */
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        this.color = color
    }

    /** Half the side of the square the figure fits in, inside the stroke. */
    protected val radius get() = minOf(width, height) / 2f - paint.strokeWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 48dp, e.g. 144px at density 3, giving a radius of 72 − 12 = 60px. resolveSize keeps an
        // exact size and caps at an at-most one.
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }
}
