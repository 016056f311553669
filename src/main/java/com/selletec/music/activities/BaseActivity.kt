package com.selletec.music.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selletec.music.R
import com.selletec.music.fragment.QuickControlsFragment
import com.selletec.music.util.AppManager

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        super.onDestroy()
    }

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

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
