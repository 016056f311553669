/*
 * Starts MusicService with the init action for one track id, which is sent unchanged apart from
 * widening to Long.
 */
package com.selletec.music.util

import android.content.Intent
import com.selletec.music.services.MusicService
import com.simplemobiletools.commons.helpers.isOreoPlus

class PlaySingleSongAction(private val songid: Int) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(
            XimalayaKotlin.context.applicationContext,
            MusicService::class.java
        )
        intent.putExtra("track_id", songid.toLong())
        intent.action = "com.selletec.music.player.action.INIT"
        try {
            // From API 26 on, a service started this way needs startForegroundService; any start
            // exception is printed and playback is not started.
            if (isOreoPlus()) {
                XimalayaKotlin.context.applicationContext.startForegroundService(intent)
            } else {
                XimalayaKotlin.context.applicationContext.startService(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
