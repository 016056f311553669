/*
 * Wraps a platform Dialog around one inflated layout holding four figure views and a text; state
 * shows exactly one figure with its text. Texts and showTime are set through chainable setters and
 * take effect at the next show, loadSuccess or loadFailed.
 */
package com.selletec.music.mydialog.loadingdialog.view

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.selletec.music.databinding.LoadingDialogViewBinding

/** A modal spinner with a text; loadSuccess/loadFailed show a tick or a cross with their text for showTime ms, then close. */
class LoadingDialog(context: Context) {
    private val binding = LoadingDialogViewBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)
    private var loadingText = "加载中..."
    private var successText = "加载成功"
    private var failedText = "加载失败"
    private var showTime = 1000L

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the back key does not close it; only close, or the timed close after
        // a result, does.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
    }

    fun setLoadingText(text: String): LoadingDialog = apply { loadingText = text }

    fun setSuccessText(text: String): LoadingDialog = apply { successText = text }

    fun setFailedText(text: String): LoadingDialog = apply { failedText = text }

    fun setShowTime(time: Long): LoadingDialog = apply { showTime = time }

    fun show() {
        state(binding.lvCircularring, loadingText)
        dialog.show()
    }

    fun loadSuccess() = finish(binding.rdvRight, successText)

    fun loadFailed() = finish(binding.wvWrong, failedText)

    fun close() {
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    private fun finish(figure: View, text: String) {
        state(figure, text)
        // A result can arrive without show having run first; if showing then fails, no close is
        // scheduled.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                return
            }
        }
        // With showTime 1000 the tick or cross stays for one second; close skips a dialog that is
        // no longer showing.
        Handler(Looper.getMainLooper()).postDelayed({ close() }, showTime)
    }

    private fun state(figure: View, text: String) {
        listOf(binding.lvCircularring, binding.lcvCircleload, binding.rdvRight, binding.wvWrong).forEach {
            it.visibility = if (it === figure) View.VISIBLE else View.GONE
        }
        binding.loadingText.text = text
    }
}
