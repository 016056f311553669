/*
 * Process start-up: initializes XimalayaKotlin with the application, calls
 * GlobalUtil.ad_onoff_prefs(false), and registers a SongDownloader receiver for the local
 * broadcast action named by BaseConfit.
 */
package com.selletec.music

import android.app.Application
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selletec.music.net.BaseConfit
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.SongDownloader
import com.selletec.music.util.XimalayaKotlin

class MusicApp : Application() {
    override fun onCreate() {
        super.onCreate()
        XimalayaKotlin.initialize(this)
        GlobalUtil.ad_onoff_prefs(false)
        // The receiver is never unregistered here, so it lives as long as the process.
        LocalBroadcastManager.getInstance(this).registerReceiver(SongDownloader(), IntentFilter(BaseConfit().getLocalbroadcastname()))
    }
}
