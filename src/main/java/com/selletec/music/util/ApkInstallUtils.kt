/*
 * Passes an APK to the system installer as a FileProvider content URI, with read access granted.
 * getUriForFile throws unless the authority is declared and covers the file's folder. NEW_TASK
 * lets a non-Activity context start it.
 */
package com.selletec.music.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApkInstallUtils {
    /** Hands the APK to the system installer. */
    fun install(context: Context, apkPath: String) {
        val uri = FileProvider.getUriForFile(context, "com.selletec.music.provider", File(apkPath))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
