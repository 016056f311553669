/*
 * Handles the server's reply to a posted song comment. A refused post shows the server's message,
 * and a network or HTTP error only fails the dialog. An accepted post resets the fragment's reply
 * state and reloads the list from page 1.
 */
package com.selletec.music.fragment

import android.widget.EditText
import com.selletec.music.R
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.entity.pagelist
import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import okhttp3.Request

/** The answer to a posted song comment: on success the input is cleared and page 1 reloads. */
class SendmsgCallback(
    private val loading: LoadingDialog,
    private val fragment: SongBbslistFragment,
    private val hid: Int,
    private val content: String,
    private val songid: Int
) : BaseCallback<Any>() {
    override fun onSuccess(response: Response, t: Any) {
        val result = Gson().fromJson(Gson().toJson(t), pagelist::class.java)
        if (!result.infotype) {
            loading.setFailedText(result.msg).loadFailed()
            return
        }
        loading.setSuccessText("发布成功").loadSuccess()
        // Clearing repleytouser, hid and the input's text and hint resets the reply target before
        // the list is reloaded.
        fragment.repleytouser = ""
        fragment.hid = 0
        fragment.view?.findViewById<EditText>(R.id.etContent)?.run { setText(""); hint = "" }
        fragment.currentPage = 1
        fragment.loadbbslist(songid)
    }

    override fun onFailure(request: Request, e: IOException) {
        loading.loadFailed()
    }

    override fun onError(response: Response, code: Int, e: Exception) {
        loading.loadFailed()
    }
}
