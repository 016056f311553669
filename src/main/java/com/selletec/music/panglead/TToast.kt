/*
 * Shows a short toast through the application context, so any Context can be passed in.
 */
package com.selletec.music.panglead

import android.content.Context
import android.widget.Toast

object TToast {
    fun show(context: Context, msg: String) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
