/*
 * Drives the loading dialog from download messages on the given looper, and once the file is
 * complete builds its path and hands it to InstallUtil.
 */
package com.selletec.music.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import kotlin.jvm.internal.Ref

//下载事件监听
internal class DownloadInstallHandler(
    private val loading: Ref.ObjectRef<LoadingDialog>,
    private val act: Activity,
    private val saveFilePath: String,
    private val fileNmae: String,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1 -> loading.element.setLoadingText("已下载${msg.arg1}/${msg.arg2}")
            2 -> {
                loading.element.loadSuccess()
                // The path is a plain concatenation, so saveFilePath must end with a separator, as
                // in "dir/" + "a.apk"; install runs only when getUninatllApkInfo returns true.
                val int = InstallUtil(act, (saveFilePath + fileNmae).trim())
                if (int.getUninatllApkInfo()) {
                    println("开始安装")
                    int.install()
                }
            }
            3 -> loading.element.loadFailed()
            0 -> loading.element.close()
        }
    }

}
