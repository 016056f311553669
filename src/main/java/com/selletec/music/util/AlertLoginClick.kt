/*
 * Button handlers for a login prompt dialog: confirm opens the login screen and then dismisses,
 * cancel only dismisses, and the centre button does nothing.
 */
package com.selletec.music.util

import android.content.Context
import android.content.Intent
import com.selletec.music.login.LoginActivity
import kotlin.jvm.internal.Ref

class AlertLoginClick internal constructor(
    private val loginalert: Ref.ObjectRef<Dialog_confirm>,
    private val context: Context
) : Dialog_confirm.ClickInterface {
    override fun doCancel() {
        loginalert.element.dismiss()
    }

    override fun doCofirm() {
        val intent = Intent(context, LoginActivity::class.java)
        context.startActivity(intent)
        loginalert.element.dismiss()
    }

    override fun doCenter() {}

}
