/*
 * Runs playback as a service driven by intent actions: each action plays a queued track, seeks,
 * toggles play, skips or runs the sleep timer. The queue, player, current track and playing flag
 * live in the companion, so other classes read and fill them directly. setTrack builds a fresh
 * MediaPlayer per track and prepares it asynchronously, and its prepared callback applies speed
 * and equalizer and starts playback. A main-thread handler posts progress every second, and
 * play-state changes go out on EventBus and refresh the foreground notification.
 */
package com.selletec.music.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.audiofx.Equalizer
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews
import com.selletec.music.R
import com.selletec.music.player.activities.EqualizerActivity
import com.selletec.music.player.extensions.config
import com.selletec.music.player.models.Events
import com.selletec.music.player.models.Track
import com.selletec.music.util.GlobalUtil
import com.simplemobiletools.commons.helpers.isOreoPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MusicService : Service() {
    companion object {
        private const val PREFIX = "com.selletec.music.player.action."
        private const val NOTIFICATION_ID = 42
        private const val CHANNEL = "music_player"

        /**
         * This list is shared with the rest of the app. addQueueItems and initPath refill it, and
         * skip walks it by index.
         */
        val mTracks = ArrayList<Track>()
        var mPlayer: MediaPlayer? = null
        var mCurrTrack: Track? = null
        var isPlaying = false
        var mCoverArtHeight = 0
        var mCurrTrackCover: Bitmap? = null
    }

    private val bus = EventBus.getDefault()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * prepared is true only between the prepared callback and the next setTrack, error or destroy.
     * Player calls that need a prepared player check it first.
     */
    private var prepared = false
    private var seekOnPrepare = 0
    private var equalizer: Equalizer? = null
    /**
     * The deadline is on the elapsedRealtime clock, which keeps counting in deep sleep and ignores
     * wall-clock changes.
     */
    private var sleepDeadline = 0L

    private val progressTick = object : Runnable {
        override fun run() {
            // This runs every second from onCreate until onDestroy clears the handler. It posts
            // the position in whole seconds only while playing.
            if (isPlaying && prepared) bus.post(Events.ProgressUpdated(mPlayer!!.currentPosition / 1000))
            handler.postDelayed(this, 1000)
        }
    }

    private val sleepTick = object : Runnable {
        override fun run() {
            // The remaining milliseconds are rounded up: 1500 ms left gives 2 and 1 ms gives 1. At
            // 0 or less the tick pauses playback, reports 0 and does not post itself again.
            val left = ((sleepDeadline - SystemClock.elapsedRealtime() + 999) / 1000).toInt()
            if (left > 0) {
                bus.post(Events.SleepTimerChanged(left))
                handler.postDelayed(this, 1000)
            } else {
                pause()
                bus.post(Events.SleepTimerChanged(0))
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        mCoverArtHeight = resources.displayMetrics.widthPixels / 2
        if (isOreoPlus()) {
            getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(NotificationChannel(CHANNEL, "音乐播放", NotificationManager.IMPORTANCE_LOW))
        }
        handler.post(progressTick)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action ?: return START_NOT_STICKY
        // removePrefix lets prefixed actions, as the notification buttons send them, and bare ones
        // match the same branch. INIT_CHANGEBITRATE reloads the found track at the current
        // position in milliseconds, and sourceOf may now map it to another server.
        when (action.removePrefix(PREFIX)) {
            "INIT" -> findTrack(intent)?.let { setTrack(it, 0) }
            "INIT_PATH" -> intent.data?.let { initPath(it) }
            "INIT_CHANGEBITRATE" -> findTrack(intent)?.let { setTrack(it, mPlayer?.currentPosition ?: 0) }
            "SET_PROGRESS" -> if (prepared) {
                mPlayer!!.seekTo(intent.getIntExtra("progress", 0) * 1000)
                bus.post(Events.ProgressUpdated(mPlayer!!.currentPosition / 1000))
            }
            "PLAYPAUSE" -> if (isPlaying) pause() else resume()
            "NEXT" -> skip(if (config.swapPrevNext) -1 else 1)
            "PREVIOUS" -> skip(if (config.swapPrevNext) 1 else -1)
            "BROADCAST_STATUS" -> {
                bus.post(Events.TrackChanged(mCurrTrack))
                bus.post(Events.TrackStateChanged(isPlaying))
                if (prepared) bus.post(Events.ProgressUpdated(mPlayer!!.currentPosition / 1000))
            }
            "SET_PLAYBACK_SPEED" -> applySpeed()
            "FINISH_IF_NOT_PLAYING" -> if (!isPlaying) stopSelf()
            "CLOSE" -> {
                pause()
                stopForeground(true)
            }
            "start_sleep_timer" -> {
                // sleepInTS is read as a wall-clock time in milliseconds, and subtracting
                // currentTimeMillis gives the time left. For example, a value 10 minutes ahead
                // yields a deadline 600000 ms after the current elapsedRealtime.
                sleepDeadline = SystemClock.elapsedRealtime() + config.sleepInTS - System.currentTimeMillis()
                handler.removeCallbacks(sleepTick)
                handler.post(sleepTick)
            }
            "stop_sleep_timer" -> handler.removeCallbacks(sleepTick)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        equalizer?.release()
        mPlayer?.release()
        mPlayer = null
        prepared = false
        setPlaying(false)
        super.onDestroy()
    }

    // track_id comes as a Long, or as the Int mediaStoreId of a Track
    private fun findTrack(intent: Intent): Track? {
        // Going through Number accepts the id whether it was put as a Long or an Int, narrowing it
        // with toInt. A missing or non-numeric extra gives null. A match on mediaStoreId wins over
        // a match on songid.
        val id = (intent.extras?.get("track_id") as? Number)?.toInt() ?: return null
        return mTracks.firstOrNull { it.mediaStoreId == id } ?: mTracks.firstOrNull { it.songid == id }
    }

    private fun initPath(uri: Uri) {
        // The title is the last path element without its extension, so a segment ending in
        // /song.mp3 gives song. The queue then becomes this one track.
        val name = Uri.decode(uri.lastPathSegment ?: "").substringAfterLast('/')
        val track = Track(0L, 0, name.substringBeforeLast('.'), "", uri.toString(), 0, "", "", 0, 0, 0, 0)
        mTracks.clear()
        mTracks.add(track)
        setTrack(track, 0)
    }

    private fun skip(step: Int) {
        val curr = mCurrTrack ?: return
        if (mTracks.size <= 1) return
        // The index wraps both ways. With 5 tracks, index 0 and step -1 give (0 - 1 + 5) % 5 = 4,
        // and index 4 and step 1 give 0. A current track not in the queue has index -1, so a
        // forward step lands on 0.
        val index = (mTracks.indexOf(curr) + step + mTracks.size) % mTracks.size
        setTrack(mTracks[index], 0)
    }

    // DJ songs play from the high-quality server once 超高清 is chosen
    private fun sourceOf(track: Track): String {
        val hq = GlobalUtil.hqserver_url
        // The source changes only for a negative songid with bitrate choice 1 and a non-empty
        // server. In that case the file name after the last slash is appended, so a path ending in
        // /7.mp3 becomes the server prefix plus 7.mp3.
        return if (track.songid < 0 && GlobalUtil.songplay_bitrate_select == 1 && hq.isNotEmpty()) {
            hq + track.path.substringAfterLast('/')
        } else track.path
    }

    private fun setTrack(track: Track, startAt: Int) {
        // The old player is released and prepared is cleared first, so guarded calls skip it until
        // the new player reports prepared.
        mPlayer?.release()
        prepared = false
        setPlaying(false)
        mCurrTrack = track
        mCurrTrackCover = null
        seekOnPrepare = startAt
        bus.post(Events.TrackChanged(track))
        val player = MediaPlayer()
        mPlayer = player
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        player.setOnPreparedListener {
            prepared = true
            track.duration = it.duration / 1000
            if (seekOnPrepare > 0) it.seekTo(seekOnPrepare)
            // Speed is set before resume. applySpeed pauses again when the flag says not playing,
            // because setting playback params can start the player.
            applySpeed()
            applyEqualizer(it)
            resume()
        }
        player.setOnCompletionListener { onCompletion() }
        // Returning true marks the error as handled, so MediaPlayer does not call the completion
        // listener and the queue does not advance.
        player.setOnErrorListener { _, _, _ ->
            prepared = false
            setPlaying(false)
            true
        }
        try {
            val source = sourceOf(track)
            // http and https sources go in as a string, and anything else is parsed as a Uri
            // opened through this context. A throw here leaves the player unprepared, but the
            // notification still shows the track.
            if (source.startsWith("http")) player.setDataSource(source) else player.setDataSource(this, Uri.parse(source))
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showNotification()
        if (track.coverArt.startsWith("http")) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    loadTrackCover()
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun onCompletion() {
        when {
            // Repeat wins over advancing. With more than one track, skip(1) wraps the last one to
            // the first so the queue loops, while a single track just stops.
            config.repeatTrack -> {
                mPlayer!!.seekTo(0)
                resume()
            }
            mTracks.size > 1 -> skip(1)
            else -> setPlaying(false)
        }
    }

    private fun resume() {
        // Before preparation, the prepared callback calls resume itself. Only when no player
        // exists at all is the current track loaded again from the start.
        if (!prepared) {
            if (mPlayer == null) mCurrTrack?.let { setTrack(it, 0) }
            return
        }
        mPlayer!!.start()
        setPlaying(true)
    }

    private fun pause() {
        if (prepared && mPlayer!!.isPlaying) mPlayer!!.pause()
        setPlaying(false)
    }

    private fun applySpeed() {
        if (!prepared) return
        try {
            mPlayer!!.playbackParams = mPlayer!!.playbackParams.setSpeed(config.playbackSpeed)
            if (!isPlaying) mPlayer!!.pause()
        } catch (e: Exception) {
        }
    }

    private fun applyEqualizer(player: MediaPlayer) {
        // An empty band list leaves any existing equalizer as it is. Otherwise the old one is
        // released and a new one is attached to this player's audio session. Any exception while
        // doing so is dropped.
        val bands = EqualizerActivity.loadBands(this)
        if (bands.isEmpty()) return
        try {
            equalizer?.release()
            equalizer = Equalizer(0, player.audioSessionId).apply {
                bands.forEach { (band, level) -> setBandLevel(band, level.toShort()) }
                enabled = true
            }
        } catch (e: Exception) {
        }
    }

    private fun setPlaying(playing: Boolean) {
        // Repeated calls with the same value do nothing, so listeners and the notification hear
        // only real changes.
        if (isPlaying == playing) return
        isPlaying = playing
        bus.post(Events.TrackStateChanged(playing))
        if (mCurrTrack != null) showNotification()
    }

    private fun showNotification() {
        val track = mCurrTrack ?: return
        val views = RemoteViews(packageName, R.layout.custom_notification)
        views.setTextViewText(R.id.musictitle, track.title)
        views.setTextViewText(R.id.petname, track.artist)
        views.setImageViewResource(R.id.playpause, if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        views.setOnClickPendingIntent(R.id.playpause, actionIntent("PLAYPAUSE"))
        views.setOnClickPendingIntent(R.id.next, actionIntent("NEXT"))
        views.setOnClickPendingIntent(R.id.close, actionIntent("CLOSE"))
        val open = PendingIntent.getActivity(
            this, 0, Intent().setClassName(this, "$packageName.activities.PlayingActivity"), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = if (isOreoPlus()) Notification.Builder(this, CHANNEL) else Notification.Builder(this)
        val notification = builder.setSmallIcon(R.drawable.notification_default)
            .setContent(views)
            .setContentIntent(open)
            .setOngoing(isPlaying)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun actionIntent(action: String): PendingIntent {
        val intent = Intent(this, MusicService::class.java).setAction(PREFIX + action)
        // The request code is the hash of the action, which gives each button its own
        // PendingIntent.
        return PendingIntent.getService(this, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
