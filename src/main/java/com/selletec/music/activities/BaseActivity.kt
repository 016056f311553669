package com.selletec.music.activities

import android.view.View
import com.selletec.music.R
import com.selletec.music.fragment.QuickControlsFragment

/** A screen that can show the bottom player bar. */
open class BaseActivity : BaseActivityTwo() {

    /** Shows or hides the bottom player bar (QuickControlsFragment in R.id.bottom_container). */
    open fun showQuickControl(show: Boolean) {
        if (findViewById<View>(R.id.bottom_container) == null) return
        val bar = supportFragmentManager.findFragmentByTag("quick_controls")
        val ft = supportFragmentManager.beginTransaction()
        if (!show) bar?.let { ft.hide(it) }
        else if (bar == null) ft.add(R.id.bottom_container, QuickControlsFragment.newInstance(), "quick_controls")
        else ft.show(bar)
        ft.commitAllowingStateLoss()
    }
}
