/*
 * Tells the server that all messages from one sender are read, then clears that sender's unread
 * count in the list. On a reply whose infotype is true, setmsgread sets noreadnum to 0 on the item
 * at position and refreshes that adapter row.
 */
package com.selletec.music.fragment

import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.messagetype_list
import com.selletec.music.net.entity.pagelist
import com.selletec.music.util.GlobalUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.Response

class MessageFragmentSetmsgread constructor(
    senduserid: String,
    fragment: MessageFragment,
    position: Int
) {
    val senduserid = senduserid

    val fragment = fragment

    val position = position

    fun setmsgread(coroutineScope: CoroutineScope){
        // Only onSuccess is overridden, so failures and errors go to BaseCallback's own handling.
        coroutineScope.async {
            var map = hashMapOf<String, String>()
            map[BaseConfit().baseClass] = "membermsg"
            map[BaseConfit().baseModul] = "readall"

            map["userid"] = GlobalUtil.member_userid.toString()
            map["token"] = GlobalUtil.member_token
            map["password"] = GlobalUtil.member_password

            map["senduserid"] = senduserid

            var url: String = BaseConfit().baseUrl

            fragment.webrequest.post(url, map, object : BaseCallback<Any>() {
                override fun onSuccess(response: Response, resultObj: Any) {
                    try {
                        var newbean = Gson().fromJson(Gson().toJson(resultObj), pagelist::class.java)

                        if(newbean.infotype) {
                            // A result for row 0 leaves the list and adapter unchanged.
                            if (position > 0) {
                                (fragment.message_list.get(position) as messagetype_list).noreadnum = 0
                                fragment.message_adapter.notifyItemChanged(position)
                            }

                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }
}
