/*
 * Button handlers for a confirm dialog: cancel opens the settings screen and then dismisses,
 * confirm only dismisses, and the dialog is read from the holder at tap time.
 */
package com.selletec.music.util

import android.content.Context
import android.content.Intent
import com.selletec.music.activities.SettingActivity
import kotlin.jvm.internal.Ref

class AlertAdOnoffClick(
    private val context: Context,
    private val loginalert: Ref.ObjectRef<Dialog_confirm>
) : Dialog_confirm.ClickInterface {
    override fun doCancel() {
        val intent = Intent(context, SettingActivity::class.java)
        context.startActivity(intent)
        loginalert.element.dismiss()

    }

    override fun doCofirm() {
        loginalert.element.dismiss()
    }

    override fun doCenter() {}

}
