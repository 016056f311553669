/*
 * Posts one message through postRequest and reports the outcome only through EventBus events
 * tagged with the activity's pagestr.
 */
package com.selletec.music.member.activities

import com.selletec.music.fragment.postRequest
import com.selletec.music.net.entity.messageinfo
import com.selletec.music.net.entity.pagelist
import com.selletec.music.player.models.Events
import org.greenrobot.eventbus.EventBus

/** Sends msg to its receiver (membermsg/add); its row then shows as sent or failed. */
fun MessageDetailPostMessage(activity: MessageDetailActivity, msg: messageinfo) {
    val params = mapOf("getuserid" to msg.getuserid.toString(), "msgcontent" to msg.msgcontent)
    // A null result counts as failure; on success the server's newid is stored in msg before the
    // event carries it.
    postRequest("membermsg", "send", params, pagelist::class.java) { result ->
        if (result?.infotype == true) {
            msg.msgid = result.newid
            EventBus.getDefault().post(Events.postmsgsucess(activity.pagestr, msg))
        } else EventBus.getDefault().post(Events.postmsgerror(activity.pagestr, msg))
    }
}
