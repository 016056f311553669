/*
 * Receives WeChat's callback intents. On creation it registers the API, hands the intent to the
 * SDK with itself as the handler, and closes at once. A later intent is handled the same way
 * without registering again. Only a successful sign-in response is passed on, with its code and
 * state, to Wechatapi.getAccessToken; requests and all other responses are ignored.
 */
package com.selletec.music.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answer to a sign-in request: the granted code goes on to Wechatapi.getAccessToken. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        const val TAG = "WXEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes first because handleIntent is called through wxAPI, and the safe call
        // skips it while wxAPI is null.
        Wechatapi.WeiXinRegister(this)
        Wechatapi.wxAPI?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Wechatapi.wxAPI?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Wechatapi.getAccessToken(resp.code, resp.state)
        }
    }
}
