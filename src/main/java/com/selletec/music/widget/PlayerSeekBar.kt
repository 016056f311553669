/*
 * A SeekBar that, while setLoading(true) is in effect, draws an amber 270-degree arc around its
 * thumb on every frame and schedules the next frame, so the arc keeps turning until loading is
 * cleared.
 */
package com.selletec.music.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.SeekBar

/** The playback SeekBar; while loading, a turning arc circles its thumb. */
class PlayerSeekBar(context: Context, attrs: AttributeSet) : SeekBar(context, attrs) {
    private var loading = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.rgb(0xFF, 0xC1, 0x07)
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // This single redraw starts the frame loop, or, after false, draws the bar without the
        // arc, which ends the loop.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bounds = thumb?.bounds ?: return
        if (!loading) return
        // Thumb bounds are relative to the track area, which AbsSeekBar shifts by paddingLeft -
        // thumbOffset and paddingTop, so the same shift turns them into view coordinates.
        val cx = paddingLeft - thumbOffset + bounds.exactCenterX()
        val cy = paddingTop + bounds.exactCenterY()
        // The arc clears the thumb by two stroke widths; for example, a 48px thumb at density 3
        // gives 24 + 2 * 6 = 36.
        val r = maxOf(bounds.width(), bounds.height()) / 2f + paint.strokeWidth * 2
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, (SystemClock.uptimeMillis() / 3 % 360).toFloat(), 270f, false, paint)
        postInvalidateOnAnimation()
    }
}
