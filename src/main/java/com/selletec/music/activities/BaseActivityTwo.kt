/*
 * Base activity that adds itself to AppManager in onCreate and removes itself in onDestroy, before
 * super, so AppManager tracks it for its whole life; showToast shows a short toast.
 */
package com.selletec.music.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selletec.music.util.AppManager

open class BaseActivityTwo : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
    }

    override fun onDestroy() {
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
