/*
 * Extensions that give any Context its preferences and its link to the music service. Each config
 * access builds a new Config over the private "player" preferences, so values are read from
 * storage each time and never cached. Setters save with apply, which writes in the background.
 */
package com.selletec.music.player.extensions

import android.content.Context
import android.content.Intent
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService

val Context.config: Config get() = Config(applicationContext)

/**
 * The action reaches MusicService.onStartCommand. Any exception from startService is dropped, so a
 * start the system refuses goes unnoticed.
 */
fun Context.sendIntent(action: String) {
    Intent(this, MusicService::class.java).apply {
        this.action = action
        try {
            startService(this)
        } catch (ignored: Exception) {
        }
    }
}

// The queue is the list last played: it replaces what was queued before
fun Context.addQueueItems(items: List<Track>, callback: () -> Unit) {
    // This works directly on the service's shared list, so the change is seen even before the
    // service starts. The callback then runs synchronously on the caller's thread.
    MusicService.mTracks.clear()
    MusicService.mTracks.addAll(items)
    callback()
}

class Config(context: Context) {
    private val prefs = context.getSharedPreferences("player", Context.MODE_PRIVATE)

    var repeatTrack: Boolean
        get() = prefs.getBoolean("repeat_track", false)
        set(v) = prefs.edit().putBoolean("repeat_track", v).apply()
    var playCarMode: Boolean
        get() = prefs.getBoolean("play_car_mode", false)
        set(v) = prefs.edit().putBoolean("play_car_mode", v).apply()
    var swapPrevNext: Boolean
        get() = prefs.getBoolean("swap_prev_next", false)
        set(v) = prefs.edit().putBoolean("swap_prev_next", v).apply()
    /**
     * The default is 1800 seconds, which is 30 minutes.
     */
    var lastSleepTimerSeconds: Int
        get() = prefs.getInt("last_sleep_timer_seconds", 30 * 60)
        set(v) = prefs.edit().putInt("last_sleep_timer_seconds", v).apply()
    var sleepInTS: Long
        get() = prefs.getLong("sleep_in_ts", 0L)
        set(v) = prefs.edit().putLong("sleep_in_ts", v).apply()
    var playbackSpeed: Float
        get() = prefs.getFloat("playback_speed", 1f)
        set(v) = prefs.edit().putFloat("playback_speed", v).apply()
    var equalizerBands: String
        get() = prefs.getString("equalizer_bands", "")!!
        set(v) = prefs.edit().putString("equalizer_bands", v).apply()
}
