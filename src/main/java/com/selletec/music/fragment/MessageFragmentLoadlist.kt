/*
 * Loads one page of messages for a MessageFragment and appends it to the fragment's lists.
 * loadlist builds a form map from the fragment's paging fields and the global login fields, shows
 * a loading dialog, and posts the map through the fragment's webrequest. The success callback
 * turns the reply into messagetype_page, appends the messages with a running number for each,
 * updates haveMore and signals mainHandler.
 */
package com.selletec.music.fragment

import android.util.Log
import com.selletec.music.mydialog.loadingdialog.view.LoadingDialog
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.messagetype_page
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MessageFragmentLoadlist constructor(
    baseClass: String,
    baseModul: String,
    fragment: MessageFragment
) {
    val baseClass = baseClass

    val baseModul = baseModul

    val fragment = fragment

    fun loadlist(coroutineScope: CoroutineScope){

        coroutineScope.async{

            var map = hashMapOf<String, String>()
            map[BaseConfit().baseClass] = baseClass
            map[BaseConfit().baseModul] = baseModul
            // The fragment's pagenum is sent as the page size and currentPage as the page number;
            // both are read again in the callback for numbering.
            map[BaseConfit().pageSize] = fragment.pagenum.toString()
            map[BaseConfit().page] = fragment.currentPage.toString()

            map["userid"] = GlobalUtil.member_userid.toString()
            map["token"] = GlobalUtil.member_token
            map["password"] = GlobalUtil.member_password

            var url: String = BaseConfit().baseUrl
            var loadingDialog = LoadingDialog(fragment.mContext)
            loadingDialog.setLoadingText("加载中..")
                .setFailedText("加载失败")
                .show()

            // Logs a copy of the map without the password and token keys; the map that is posted
            // still holds them.
            Log.e("MessageFragment", "loadlist_: "+(map - "password" - "token"))
            fragment.webrequest.post(url, map, object : BaseCallback<Any>() {

                override fun onFailure(request: Request, e: IOException) {
                    super.onFailure(request, e)
                    loadingDialog.close()
                }

                override fun onSuccess(response: Response, resultObj: Any) {
                    try {
                        // Round-trips the untyped result through JSON to get a typed
                        // messagetype_page.
                        var newbean = Gson().fromJson(
                            Gson().toJson(resultObj),
                            messagetype_page::class.java
                        )

                        Log.d("MessageFragment", "loadlist_: "+newbean)

                        // Running item number across pages, starting after the previous pages
                        var start = (fragment.currentPage-1) * fragment.pagenum

                        // A null or empty data list adds nothing, but haveMore and the handler
                        // signal below still run.
                        if(!newbean.data.isNullOrEmpty()) {
                            fragment.message_list.addAll(newbean.data)

                            newbean.data.forEach {
                                // With currentPage 2 and pagenum 10, start begins at 10, so the
                                // items are numbered 11, 12 and so on.
                                fragment.message_pagenumlist.add(start+1)
                                start++
                            }
                        }

                        // For example, allpage 3 gives true at page 2 and false at page 3.
                        fragment.haveMore = newbean.allpage>fragment.currentPage

                        fragment.mainHandler.sendEmptyMessage(1)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Sits after the try block, so the dialog closes even when parsing or the list
                    // updates throw.
                    loadingDialog.close()
                }

                override fun onError(response: Response, errorCode: Int, e: Exception) {
                    super.onError(response, errorCode, e)
                    // On an error response the dialog shows its failed state instead of closing.
                    loadingDialog.loadFailed()
                }
            })
        }
    }

}
