/*
 * Checks whether an APK file can be parsed and starts its installation in one of several ways, all
 * built on the Activity and path given to the constructor. install passes the path to a helper.
 * startInstall opens the installer with a file URI. startInstallN shares the file through a
 * FileProvider with a read grant. startInstallO uses startInstallN only once unknown-source
 * installs are allowed; otherwise it sends the user to settings.
 */
package com.selletec.music.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

class InstallUtil(val mAct: Activity, private val mPath: String) {

    companion object {
        /**
         * This is the request code for the settings screen, so the Activity's onActivityResult can
         * recognise that result.
         */
        var UNKNOWN_CODE = 2018
    }

    /**
     * Returns true only when the package manager parses mPath as an archive; a null result or any
     * exception gives false.
     */
    fun getUninatllApkInfo(): Boolean {
        var result = false
        try {
            val pm = mAct.packageManager        //得到pm对象
            val info = pm.getPackageArchiveInfo(mPath, PackageManager.GET_ACTIVITIES)
            if (info != null) {
                result = true
            }
        } catch (e: Exception) {

        }

        return result
    }

    fun install() {
        try {
            // An empty path leaves the stored value unchanged.
            if (mPath != "") {
                GlobalUtil.app_update_savepath = mPath
            }
            val app = XimalayaKotlin.context.applicationContext!!
            ApkInstallUtils.install(app, mPath)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun startInstall() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse("file://$mPath"), "application/vnd.android.package-archive")
        //在服务中开启activity必须设置flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        mAct.startActivity(intent)

    }

    fun startInstallN() {
        val apkFile = File(mPath)
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a provider declared in the manifest, or getUriForFile fails.
        val contentUri: Uri = FileProvider.getUriForFile(mAct.applicationContext,
                "com.selletec.music.provider",
                apkFile)
        intent.action = Intent.ACTION_INSTALL_PACKAGE
        // Assigning flags replaces earlier flags, so the read grant has to be added afterwards.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 读取URI临时权限
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")

        mAct.startActivity(intent)
    }

    /**
     * 8.0以上需要主动去获取最高权限
     */
    fun startInstallO() {
        // This reports whether the user has allowed this app to install packages.
        val install = mAct.packageManager.canRequestPackageInstalls()
        if (install) {
            startInstallN()
        } else {
            var alert = Dialog_confirm(mAct)
            alert.title = "安装应用需要打开未知来源权限，请去设置中开启权限"
            alert.hidden_centerbtn = true
            alert.show()
            alert.setClickListener(object : Dialog_confirm.ClickInterface {
                override fun doCancel() {
                    alert.dismiss()
                }

                override fun doCofirm() {
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    mAct.startActivityForResult(intent, UNKNOWN_CODE)
                    alert.dismiss()
                }

                override fun doCenter() {

                }
            })

        }
    }


}
