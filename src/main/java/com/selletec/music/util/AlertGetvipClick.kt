/*
 * Button handlers for a confirm dialog that counts dismissals, opens this app's store listing, or
 * sends logged-in members to the photo upload screen.
 */
package com.selletec.music.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selletec.music.member.activities.MemberUploadPhotoActivity
import kotlin.jvm.internal.Ref

class AlertGetvipClick internal constructor(
    private val loginalert: Ref.ObjectRef<Dialog_confirm>,
    private val context: Context
) : Dialog_confirm.ClickInterface {
    override fun doCancel() {
        // Bumps a global tap counter before closing the dialog.
        GlobalUtil.appcontrol_showcommont_clicknum++
        loginalert.element.dismiss()
    }

    override fun doCofirm() {
        try {
            val uri =
                Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun doCenter() {
        // Logged-out users get the login alert instead, and this dialog is left open.
        if (!GlobalUtil.member_islogin) {
            GlobalUtil.alert_login(context)
            return
        }
        val intent =
            Intent(
                context,
                MemberUploadPhotoActivity::class.java
            )
        context.startActivity(intent)
        loginalert.element.dismiss()
    }

}
