package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import com.selletec.music.R
import com.selletec.music.fragment.QuickControlsFragment

/** A screen that can show the bottom player bar: shown unless the screen hides it in onCreate. */
open class BaseActivity : BaseActivityTwo() {
    private var quickControlChosen = false

    /**
     * This runs after the subclass onCreate, so a showQuickControl call made there, even with
     * false, wins over this default.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!quickControlChosen) showQuickControl(true)
    }

    /** Shows or hides the bottom player bar (QuickControlsFragment in R.id.bottom_container). */
    open fun showQuickControl(show: Boolean) {
        quickControlChosen = true
        if (findViewById<View>(R.id.bottom_container) == null) return
        val bar = supportFragmentManager.findFragmentByTag("quick_controls")
        val ft = supportFragmentManager.beginTransaction()
        if (!show) bar?.let { ft.hide(it) }
        else if (bar == null) ft.add(R.id.bottom_container, QuickControlsFragment.newInstance(), "quick_controls")
        else ft.show(bar)
        // Allowing state loss keeps a call made after onSaveInstanceState from throwing.
        ft.commitAllowingStateLoss()
    }
}
