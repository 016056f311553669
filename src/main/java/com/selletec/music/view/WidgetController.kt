package com.selletec.music.view

import android.view.View
import android.view.ViewGroup

object WidgetController {
    /** Places the view at (x, y) in its parent by its left and top margins. */
    fun setLayout(view: View, x: Int, y: Int) {
        // Params without margins are replaced with wrap_content ones, so the view's old size is
        // dropped.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(x, y, 0, 0)
        view.layoutParams = lp
    }

    fun getWidth(view: View): Int {
        // Gives the natural width with no parent limit. It also overwrites the view's last
        // measurement.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return view.measuredWidth
    }
}
