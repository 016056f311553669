/*
 * Shows the now-playing screen and keeps it in step with MusicService. Playback commands go to the
 * service as Intent actions, and EventBus events from the service update the screen. onCreate
 * caches views from the binding, wires the listeners through loadOther, and paints the current
 * state from MusicService's static fields in initView. It then starts the service, either for a
 * track passed as JSON or for a URI from an ACTION_VIEW intent. Download, share, favorite, comment
 * and bitrate only act when the current track's path contains the BaseConfit marker after its
 * first character. Favorite, comment and bitrate also require a negative songid.
 */
package com.selletec.music.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selletec.music.R
import com.selletec.music.databinding.ActivityPlayingBinding
import com.selletec.music.fragment.DownloadInfoFragment
import com.selletec.music.fragment.QueuelistFragment
import com.selletec.music.fragment.SelectSongBiterateFragment
import com.selletec.music.fragment.ShareinfoFragment
import com.selletec.music.fragment.SongBbslistFragment
import com.selletec.music.net.BaseConfit
import com.selletec.music.permission.PermissionManager
import com.selletec.music.player.activities.EqualizerActivity
import com.selletec.music.player.dialogs.SleepTimerCustomDialog
import com.selletec.music.player.extensions.config
import com.selletec.music.player.extensions.sendIntent
import com.selletec.music.player.fragments.PlaybackSpeedFragment
import com.selletec.music.player.interfaces.PlaybackSpeedListener
import com.selletec.music.player.models.Events
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.widget.PlayerSeekBar
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.simplemobiletools.commons.dialogs.RadioGroupDialog
import com.simplemobiletools.commons.extensions.applyColorFilter
import com.simplemobiletools.commons.extensions.beInvisibleIf
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.fadeIn
import com.simplemobiletools.commons.extensions.fadeOut
import com.simplemobiletools.commons.extensions.getAdjustedPrimaryColor
import com.simplemobiletools.commons.extensions.getFormattedDuration
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.helpers.isOreoPlus
import com.simplemobiletools.commons.models.RadioItem

import java.lang.reflect.Type

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements PlaybackSpeedListener so that PlaybackSpeedFragment can report the chosen speed back
 * through updatePlaybackSpeed.
 */
class PlayingActivity : AppCompatActivity(), PlaybackSpeedListener {
    private val SWIPE_DOWN_THRESHOLD = 100
    /**
     * The view fields below are null until onCreate copies them from the binding, and most later
     * uses dereference them with !!, so they must not be read before that point.
     */
    private var mPlaylist: ImageView? = null
    private var mShare: ImageView? = null
    private var mPlayingmode: ImageView? = null
    private var mControl: ImageView? = null
    private var mFav: ImageView? = null
    private var mCmt: ImageView? = null
    private var mDown: ImageView? = null
    private var mNext: ImageView? = null
    private var mPre: ImageView? = null
    private var mComment: ImageView? = null
    private var mProgress: PlayerSeekBar? = null
    private var mVolumeSeek: SeekBar? = null
    private var mAlbumLayout: FrameLayout? = null
    private var mMusicTool: LinearLayout? = null
    private var mTimePlayed: TextView? = null
    private var mDuration: TextView? = null
    private var mBackAlbum: ImageView? = null
    private var mRotat: SimpleDraweeView? = null
    private var mNeedle: ImageView? = null
    private var bus: EventBus? = null
    /**
     * The animators are rebuilt or cleared by startAnim and stopAnim; mRotateAnim being null tells
     * startAnim to build a fresh disc rotation.
     */
    private var mAnimatorSet: AnimatorSet? = null
    private var mNeedleAnim: ObjectAnimator? = null
    private var mRotateAnim: ObjectAnimator? = null
    /**
     * Set in onCreate; it decides which buttons are hidden, how the service is started, and
     * whether onDestroy asks the service to finish.
     */
    private var isThirdPartyIntent = false

    private lateinit var binding: ActivityPlayingBinding
     /**
      * The order of steps matters: the fields must be assigned before loadOther, because setTools
      * dereferences them with !!, and the service is only started after the screen has been
      * painted.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         binding = ActivityPlayingBinding.inflate(layoutInflater)
         setContentView(binding.root)
         bus = EventBus.getDefault()
         bus!!.register(this)
         binding.toolbar.setNavigationOnClickListener { finish() }
         mAlbumLayout = binding.headerView
         mMusicTool = binding.musicTool
         mBackAlbum = binding.albumArt
         mPlayingmode = binding.playingMode
         mControl = binding.playingPlay
         mNext = binding.playingNext
         mPre = binding.playingPre
         mPlaylist = binding.playingPlaylist
         mShare = binding.playingMore
         mFav = binding.playingFav
         mDown = binding.playingDown
         mCmt = binding.playingPlayspeed
         mTimePlayed = binding.musicDurationPlayed
         mDuration = binding.musicDuration
         mProgress = binding.playSeek
         mNeedle = binding.needle
         mRotat = binding.sdv
         mVolumeSeek = binding.volumeSeek
         mComment = binding.playingComment
         // The max of 1000 is only a placeholder; once playback is seen as running, initView and
         // trackStateChanged replace it with the track length in seconds.
         mProgress!!.setIndeterminate(false)
         mProgress!!.setProgress(1)
         mProgress!!.setMax(1000)
         loadOther()
         initView()
         binding.volumeLayout.visibility = View.GONE
         // ACTION_VIEW means another app opened a file or URI here, so next, download, favorite
         // and share are made invisible while still keeping their space in the layout.
         isThirdPartyIntent = intent.action == Intent.ACTION_VIEW
         arrayOf(
             binding.playingNext,
             binding.playingDown,
             binding.playingFav,
             binding.playingMore
         ).forEach {
             it.beInvisibleIf(isThirdPartyIntent)
         }
        if (isThirdPartyIntent) {
            initThirdPartyIntent()
        } else {
            // The "track" extra holds Gson JSON; when the extra is missing, fromJson returns null
            // and neither the service start nor the status request happens.
            val type: Type = object : TypeToken<Track?>() {}.type
            var track = Gson().fromJson<Track>(intent.getStringExtra("track"), type)
            if (track != null) {
                setupTrackInfo(track)
                // The flag is removed before use so that later reads of this intent do not send a
                // second INIT for the same mediaStoreId.
                if (intent.getBooleanExtra("RESTART_PLAYER", false)) {
                    intent.removeExtra("RESTART_PLAYER")
                    val intent = Intent(this, MusicService::class.java).apply {
                        putExtra("track_id", track.mediaStoreId)
                        action = "com.selletec.music.player.action.INIT"
                    }
                    try {
                        // Since Android O, a service started this way must go through
                        // startForegroundService; any exception from starting it is shown as an
                        // error toast instead of ending onCreate.
                        if (isOreoPlus()) {
                            startForegroundService(intent)
                        } else {
                            startService(intent)
                        }
                    } catch (e: Exception) {
                        showErrorToast(e)
                    }
                } else {
                    // Without a restart, the running service is asked to broadcast its current
                    // status, which reaches the @Subscribe handlers below and refreshes the
                    // screen.
                    sendIntent("com.selletec.music.player.action.BROADCAST_STATUS")
                }
            }
        }
    }

    /**
     * Hands the incoming URI to the service with the INIT_PATH action, using the same Oreo split
     * and error toast as the normal start in onCreate.
     */
    private fun initThirdPartyIntent() {
        val data = intent.data
        Intent(this, MusicService::class.java).apply {
            this.data = data
            action = "com.selletec.music.player.action.INIT_PATH"
            try {
                if (isOreoPlus()) {
                    startForegroundService(this)
                } else {
                    startService(this)
                }
            } catch (e: Exception) {
                showErrorToast(e)
            }
        }
    }

    /**
     * Public, so code holding this activity can switch the PlayerSeekBar loading state; it needs
     * mProgress to have been set in onCreate.
     */
    fun loading(l: Boolean) {
        mProgress!!.setLoading(l)
    }

    /**
     * While the user drags, only the elapsed label changes; the seek reaches the service once, on
     * release. Progress is in seconds, so dragging to 95 shows "01:35" and releasing sends
     * SET_PROGRESS with 95.
     */
    private fun setSeekBarListener() {
        mProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val formattedProgress = progress.getFormattedDuration()
                    binding.musicDurationPlayed?.text = formattedProgress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Intent(this@PlayingActivity, MusicService::class.java).apply {
                    putExtra("progress", seekBar.progress)
                    action = "com.selletec.music.player.action.SET_PROGRESS"
                    if (isOreoPlus()) {
                        startForegroundService(this)
                    } else {
                        startService(this)
                    }
                }

            }
        })
    }

    /**
     * Loads one path twice: Fresco draws it as a round picture into the rotating sdv view, and
     * Glide draws it blurred into the albumArt background. An empty path returns before either
     * load, and any failure is only printed.
     */
    private fun LoadAlbumCover(albumpath: String) {
        try {
            if (albumpath.length == 0) return
            FrescoUtil.showCirclePic(albumpath, binding.sdv, 15F, Color.LTGRAY)
            if (albumpath != "") {
                try {
                    val requestBuilder = Glide.with(this)
                        .load(albumpath).apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(90, 5)
                            )
                        )
                    requestBuilder.into(binding!!.albumArt)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to the UI thread because animators and views must be changed there. The needle swing
     * from -20° to 20° over 200 ms is rebuilt on every call.
     */
    private fun startAnim() {
        runOnUiThread(Runnable {
            mAnimatorSet = AnimatorSet()
            mNeedleAnim = null
            mNeedleAnim = ObjectAnimator.ofFloat(
                binding!!.needle,
                "rotation",
                -20F,
                20F
            )
            mNeedleAnim!!.duration = 200
            mNeedleAnim!!.repeatMode = ValueAnimator.REVERSE
            mNeedleAnim!!.interpolator = LinearInterpolator()
            // The rotation is reused while it exists, so a repeated call keeps the disc spinning
            // instead of snapping back to 0°. At 30 s per turn with repeatCount 5, it runs 6
            // turns, which is 3 minutes.
            if (mRotateAnim == null) {
                mRotateAnim = ObjectAnimator.ofFloat(binding.sdv, "rotation", 0F, 360F)
                mRotateAnim!!.duration = 30 * 1000L
                mRotateAnim!!.repeatMode = ValueAnimator.RESTART
                mRotateAnim!!.repeatCount = 5
                mRotateAnim!!.interpolator = LinearInterpolator()
            }
            if (!mRotateAnim!!.isRunning()) {
                mRotateAnim!!.start()
            }
            // The set orders the needle swing ahead of the disc rotation; the rotation may already
            // have been started just above.
            mAnimatorSet!!.play(mNeedleAnim).before(
                mRotateAnim
            )
            mAnimatorSet!!.start()
            if (null != mControl) {
                mControl!!.setImageResource(R.drawable.play_rdi_btn_pause)
            }
        })
    }

    /**
     * Swings the needle back only if startAnim has built one before, running from 20° to -20° over
     * 200 ms.
     */
    private fun stopAnim() {
        runOnUiThread(Runnable {
            if (mNeedleAnim != null) {
                mNeedleAnim!!.end()
                mNeedleAnim = ObjectAnimator.ofFloat(
                    binding!!.needle,
                    "rotation",
                    20F,
                    -20F
                )
                mNeedleAnim!!.duration = 200
                mNeedleAnim!!.repeatMode = ValueAnimator.REVERSE
                mNeedleAnim!!.interpolator = LinearInterpolator()
                mNeedleAnim!!.start()
            }
            // Ending the rotation and nulling it makes the next startAnim build a new one starting
            // from 0°.
            if (mRotateAnim != null) {
                mRotateAnim!!.end()
                mRotateAnim = null
            }
            if (mAnimatorSet != null) {
                mAnimatorSet!!.end()
                mAnimatorSet = null
            }
            if (null != mControl) {
                mControl!!.setImageResource(R.drawable.play_rdi_btn_play)
            }
        })
    }

    /**
     * Paints the screen from the service's static state. An exception at any step skips every step
     * after it and is only printed, so car-mode setup at the end depends on the earlier steps
     * succeeding.
     */
    private fun initView() {
        try {
            val track: Track? = MusicService.mCurrTrack
            LoadAlbumCover(track?.coverArt.toString())
            if (MusicService.Companion.isPlaying) binding.playingPlay.setImageResource(R.drawable.play_rdi_btn_pause) else binding.playingPlay.setImageResource(
                R.drawable.play_rdi_btn_play
            )
            if (config.repeatTrack) {
                mPlayingmode!!.setImageResource(R.drawable.play_icn_one)
            } else {
                mPlayingmode!!.setImageResource(R.drawable.play_icn_loop)
            }
            // indexOf gives -1 when the marker is absent and 0 when it is at the start of the
            // path; both dim the download and share buttons to 30% alpha and make them
            // unclickable.
            var integer = track?.path?.indexOf(BaseConfit().base_check_isdjstr)
                if(integer!! > 0){
                    binding.playingDown.setClickable(true)
                    binding.playingMore.setClickable(true)
                }
                else{
                    binding.playingDown.setAlpha(0.3f)
                    binding.playingMore.setAlpha(0.3f)
                    binding.playingDown.setClickable(false)
                    binding.playingMore.setClickable(false)
                }
            binding!!.toolbarTitle.text = track!!.title
            if (MusicService.Companion.isPlaying) {
                startAnim()
                // The player's duration is in milliseconds and the seek bar works in seconds:
                // 245000 ms becomes max 245 and the label "04:05".
                val duration = MusicService.mPlayer!!.duration
                binding!!.musicDuration.text =
                    (duration / 1000).getFormattedDuration()
                binding!!.playSeek.max = duration / 1000
                binding!!.musicDurationPlayed.text =
                    (MusicService.mPlayer!!.currentPosition / 1000).getFormattedDuration()
            } else {
                binding!!.musicDuration.text = "00:00"
                stopAnim()
            }
            // Reapplies the saved speed, which sets the icon and also sends SET_PLAYBACK_SPEED to
            // the service every time the view is set up.
            updatePlaybackSpeed(config.playbackSpeed)
            setupPlayCarModeButton()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters from EventBus so it stops holding this activity. A URI session asks the service
     * to finish if it is not playing, but not when the activity is only being recreated for a
     * configuration change.
     */
    override fun onDestroy() {
        if (bus != null) {
            bus!!.unregister(this)
        }
        if (isThirdPartyIntent && !isChangingConfigurations) {
            sendIntent("com.selletec.music.player.action.FINISH_IF_NOT_PLAYING")
        }
        super.onDestroy()
    }

    /**
     * event.progress is in the same seconds unit as playSeek.max, so it is set and formatted as it
     * stands.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: Events.ProgressUpdated) {
        binding!!.playSeek.progress = event.progress
        binding!!.musicDurationPlayed.text =
            event.progress.getFormattedDuration()
    }

    /**
     * The seek bar max and the duration label are refreshed on every start of playback, so a new
     * track gets its own length here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: Events.TrackStateChanged) {
        Log.d(TAG, "trackStateChanged");
        if (event.isPlaying) {
            startAnim()
            binding!!.musicDuration.text =
                (MusicService.mPlayer!!.duration / 1000).getFormattedDuration()
            binding!!.playSeek.max = MusicService.mPlayer!!.duration / 1000
        } else {
            stopAnim()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: Events.TrackChanged) {
        Log.d(TAG, "trackChangedEvent");
        if (event.track != null) {
            setupTrackInfo(event.track!!)
        }
    }

    /**
     * Shared by onCreate and trackChangedEvent; an empty coverArt leaves the previous images in
     * place, because LoadAlbumCover returns early.
     */
    private fun setupTrackInfo(track: Track) {
        LoadAlbumCover(track.coverArt)
        binding.toolbarTitle.setText(track.title)
    }

    /**
     * Wires the seek bar and every button once; it is called from onCreate before initView.
     */
    private fun loadOther() {
        setSeekBarListener()
        setTools()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Flips the saved repeatTrack flag and shows a single-track repeat or list repeat toast; no
     * intent is sent from here.
     */
    private fun updatePlaymode() {
        val repeatTrack = !config.repeatTrack
        config.repeatTrack = repeatTrack
        if (repeatTrack) {
            mPlayingmode!!.setImageResource(R.drawable.play_icn_one)
            showToast("单曲循环模式")
        } else {
            mPlayingmode!!.setImageResource(R.drawable.play_icn_loop)
            showToast("列表循环模式")
        }
    }

    /**
     * The listener is set right after show(); the fragment reports its choice through
     * updatePlaybackSpeed.
     */
    private fun showPlaybackSpeedPicker() {
        val fragment: PlaybackSpeedFragment = PlaybackSpeedFragment()
        fragment.show(supportFragmentManager, "PlaybackSpeedFragment")
        fragment.setListener(this)
    }

    /**
     * Picks the icon by comparing with normal speed: 0.75 gives the slow icon and 1.5 the fast
     * one. It then tells the service to apply the speed.
     */
    override fun updatePlaybackSpeed(speed: Float) {
        if (speed == 1.0f) {
            binding.playingPlayspeed.setImageResource(R.drawable.icon_bofangsudu)
        } else if (speed < 1.0f) {
            binding.playingPlayspeed.setImageResource(R.drawable.icon_bofangsudu_slow)
        } else {
            binding.playingPlayspeed.setImageResource(R.drawable.icon_bofangsudu_fast)
        }
        sendIntent("com.selletec.music.player.action.SET_PLAYBACK_SPEED")
    }

    private fun updatePlayCarMode(value: Float) {
        if (value == 1.0f) {
            binding.playingPlayspeed.setImageResource(R.drawable.icon_bofangsudu)
        } else {
            binding.playingPlayspeed.setImageResource(R.drawable.icon_bofangsudu_fast)
        }
        sendIntent("com.selletec.music.player.action.SET_PLAYBACK_SPEED")
    }
    /**
     * Toggles the saved car-mode flag, shows a toast for the new state, and reapplies the layout.
     */
    private fun updatePlayCarMode() {
        val playCarMode = !config.playCarMode
        config.playCarMode = playCarMode
        val toast: Toast = Toast.makeText(
                this,
                if (playCarMode) R.string.carmode_enabled else R.string.carmode_disabled,
                Toast.LENGTH_SHORT
            )
            toast.show()
            setupPlayCarModeButton()
    }

    /**
     * Car mode tints its button with the primary color, hides the tool row, mode and playlist, and
     * blanks the equalizer and speed buttons; turning it off restores all of them.
     */
    private fun setupPlayCarModeButton() {
        val isCarMode = config.playCarMode
        binding?.playingCarmode?.apply {
            applyColorFilter(if (isCarMode) getAdjustedPrimaryColor() else Color.WHITE)
            contentDescription = getString(if (isCarMode) R.string.carmode_enabled else R.string.carmode_disabled)
        }
        if(isCarMode){
            binding.musicTool.visibility = View.GONE
            binding.playingMode.visibility = View.GONE
            binding.playingPlaylist.visibility = View.GONE
            binding.playingJunhengqi.visibility = View.INVISIBLE
            binding.playingPlayspeed.visibility = View.INVISIBLE
        }
        else {
            binding.musicTool.visibility = View.VISIBLE
            binding.playingMode.visibility = View.VISIBLE
            binding.playingPlaylist.visibility = View.VISIBLE
            binding.playingJunhengqi.visibility = View.VISIBLE
            binding.playingPlayspeed.visibility = View.VISIBLE
        }
    }

    /**
     * The bitrate label is refreshed first, so the panel matches the current track before any
     * click.
     */
    private fun setTools() {
        songbiterate_update()
        mPlayingmode!!.setOnClickListener(View.OnClickListener { updatePlaymode() })
        mPre!!.setOnClickListener(View.OnClickListener {
            // The command is always sent; the toast only adds a note that the queue has no other
            // music when it holds one track or fewer.
            sendIntent("com.selletec.music.player.action.PREVIOUS")
            if(MusicService.mTracks.size <= 1){
                var toast = Toast.makeText(
                    this,
                    "队列中暂无其他音乐",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
        mControl!!.setOnClickListener(View.OnClickListener {
            sendIntent("com.selletec.music.player.action.PLAYPAUSE")
        })
        mNext!!.setOnClickListener(View.OnClickListener {
            sendIntent("com.selletec.music.player.action.NEXT")
            if(MusicService.mTracks.size <= 1){
                var toast = Toast.makeText(
                    this,
                    "队列中暂无其他音乐",
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        })
        mPlaylist!!.setOnClickListener(View.OnClickListener {
            val mode:QueuelistFragment = QueuelistFragment()
            mode.show(supportFragmentManager, "playingList")
        })
        // Share checks the path marker but not the sign of songid; a negative id is turned
        // positive, so -123 is passed on as "123".
        mShare!!.setOnClickListener(View.OnClickListener {
            val track = MusicService.mCurrTrack
            if (track != null && track.path?.indexOf(BaseConfit().base_check_isdjstr)!! > 0
            ) {
                var curidx = track.songid
                if (track.songid < 0) {
                    curidx = -curidx
                }
                val shareinfo: ShareinfoFragment =
                    ShareinfoFragment.newInstance(curidx.toString(), track.title.toString())
                shareinfo.show(supportFragmentManager, "shareinfo")
                
                
            } else {
                var toast = Toast.makeText(this, "此资源暂不支持分享", Toast.LENGTH_SHORT)
                toast.show()
            }

        })
        mDown!!.setOnClickListener(View.OnClickListener {
            val track = MusicService.mCurrTrack
            if (track != null && track.path?.indexOf(BaseConfit().base_check_isdjstr)!! > 0
            ) {
                // When the storage check returns false, only a toast is shown and the click ends
                // without opening the download dialog.
                val permission = PermissionManager.checkPermission_storage(this)
                if(!permission){
                    
                    var toast = Toast.makeText(this, getString(R.string.download_nopermission), Toast.LENGTH_SHORT)
                    toast.show()
                    return@OnClickListener
                }

                var curidx = track.songid
                if (track.songid < 0) {
                    curidx = -curidx
                }
                val downinfo: DownloadInfoFragment = DownloadInfoFragment.newInstance(curidx)
                downinfo.show(supportFragmentManager, "DownloadInfoFragment")
            } else {
                var toast = Toast.makeText(this, "此资源暂不支持下载", Toast.LENGTH_SHORT)
                toast.show()
            }
        })
        // mCmt is bound to playingPlayspeed in onCreate, so this button opens the speed picker.
        mCmt!!.setOnClickListener(View.OnClickListener {
            showPlaybackSpeedPicker()

        })
        // A null track or a songid of zero or above only shows a toast. A negative id whose path
        // lacks the marker does nothing. Unlike the other handlers, song_fav receives the raw
        // negative id.
        mFav!!.setOnClickListener(View.OnClickListener {
            val track = MusicService.mCurrTrack
            if (track == null || track.songid >= 0) {
                showToast("此资源不支持收藏")
            } else {
                if (track.path.toString().indexOf(BaseConfit().base_check_isdjstr) > 0) {
                    GlobalUtil.song_fav(track.songid, this)
                }
            }
        })
        // Follows the same rules as favorite, but opens the comment list with the id made
        // positive; any exception is printed.
        mComment!!.setOnClickListener(View.OnClickListener {
            try {
                val track = MusicService.mCurrTrack
                if (track == null || track.songid >= 0) {
                    showToast("暂无评论")
                } else {
                    if (track.path.toString().indexOf(BaseConfit().base_check_isdjstr) > 0) {
                        Log.e("PlayingActivity", "setTools: $track" )
                        var curidx = track.songid
                        if (track.songid < 0) {
                            curidx = -curidx
                        }
                        val bbslist: SongBbslistFragment =
                            SongBbslistFragment.newInstance(curidx)
                        bbslist.show(supportFragmentManager, "SongBbslistFragment")
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })
        // Opens the quality picker as a dialog styled with ActionSheetDialogStyle, under the same
        // negative-id and marker rules; the label itself is updated later by SongBitrateUpdated.
        binding.songBitrate.setOnClickListener(View.OnClickListener {
            try {
                val track = MusicService.mCurrTrack
                if (track == null || track.songid >= 0) {
                    showToast("资源不支持切换")
                } else {
                    if (track.path.toString().indexOf(BaseConfit().base_check_isdjstr) > 0) {
                        var curidx = track.songid
                        if (track.songid < 0) {
                            curidx = -curidx
                        }
                        val diaog: SelectSongBiterateFragment =
                            SelectSongBiterateFragment.newInstance(curidx)
                        diaog.setStyle(
                            DialogFragment.STYLE_NORMAL,
                            R.style.ActionSheetDialogStyle
                        )
                        diaog.show(
                            getSupportFragmentManager(),
                            "SelectSongBiterateFragment"
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })

        //均衡器
        binding.playingJunhengqi.setOnClickListener(View.OnClickListener {
            // Started from the application context; it opens a separate screen and does not talk
            // to the service here.
            startActivity(
                Intent(
                    applicationContext,
                    EqualizerActivity::class.java
                )
            )
        })

        //行车模式
        binding.playingCarmode.setOnClickListener(View.OnClickListener {
            // Toggles car mode and re-lays out the controls at once.
            updatePlayCarMode()
        })

        //自动关闭
        binding.playingAutoclose.setOnClickListener(View.OnClickListener {
            // Opens the duration chooser; the countdown only starts after the user picks a value.
            showSleepTimer()
        })
        binding.sleepTimerStop.setOnClickListener(View.OnClickListener {
            // Tells the service to stop the timer and hides the countdown.
            stopSleepTimer()
        })
    }

    /**
     * Shows the quality panel only for tracks with a negative id and a marker match. The selection
     * 0, 1 or 2 maps to standard, HD or lossless; any other value keeps the standard label.
     */
    private fun songbiterate_update() {
        try {
            val track = MusicService.mCurrTrack
            if (track == null
                || track.songid >= 0
            ) {
                binding.songBitratePannel.visibility = View.INVISIBLE
            } else {
                if (track.path.toString().indexOf(BaseConfit().base_check_isdjstr) > 0) {
                    var biterate: String = "标准音质"
                    when (GlobalUtil.songplay_bitrate_select) {
                        0 -> biterate = "标准音质"
                        1 -> biterate = "高清音质"
                        2 -> biterate = "无损音质"
                    }
                    binding.songBitrate.setText(biterate)
                    binding.songBitratePannel.visibility = View.VISIBLE
                } else {
                    binding.songBitratePannel.visibility = View.INVISIBLE
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Item ids are seconds: 300, 600, 1200, 1800 and 3600.
     */
    private fun showSleepTimer() {
        val minutes = getString(R.string.minutes_raw)
        val arrayList = arrayListOf(
            RadioItem(5 * 60, "5 $minutes"),
            RadioItem(10 * 60, "10 $minutes"),
            RadioItem(20 * 60, "20 $minutes"),
            RadioItem(30 * 60, "30 $minutes"),
            RadioItem(60 * 60, resources.getQuantityString(R.plurals.hours, 1, 1))
        )

        
        // A saved value not in the list is added, so 900 becomes a "15 minutes" item, which
        // sorting places between 600 and 1200.
        if (arrayList.none { it.id == config.lastSleepTimerSeconds }) {
            val lastSleepTimerMinutes = config.lastSleepTimerSeconds / 60
            val items = resources.getQuantityString(R.plurals.minutes, lastSleepTimerMinutes, lastSleepTimerMinutes)
            arrayList.add(RadioItem(config.lastSleepTimerSeconds, items))
        }

        if (arrayList.size > 1) {
            arrayList.sortBy { it.id }
        }
        // The custom entry is added after sorting, so it stays last; its id of -1 can never
        // collide with a real duration.
        arrayList.add(RadioItem(-1, "自定义定时关闭时间"))
        // Preselects the saved value. Picking -1 opens the custom dialog, and only a positive
        // number of seconds from either path starts the timer.
        RadioGroupDialog(this, arrayList, config.lastSleepTimerSeconds) {
            if (it as Int == -1) {
                SleepTimerCustomDialog(this) {
                    if (it > 0) {
                        pickedSleepTimer(it)
                    }
                }
            } else if (it > 0) {
                pickedSleepTimer(it)
            }
        }
    }

    /**
     * Saves both the chosen length and the absolute end time in milliseconds: 600 seconds picked
     * at time T gives T + 600000.
     */
    fun pickedSleepTimer(seconds: Int) {
        config.lastSleepTimerSeconds = seconds
        config.sleepInTS = System.currentTimeMillis() + seconds * 1000
        startSleepTimer()
    }

    /**
     * Pins the countdown to the bottom and fades it in before asking the service to start the
     * timer.
     */
    private fun startSleepTimer() {
        checkSleepTimerPosition()
        binding.sleepTimerHolder.fadeIn()
        sendIntent("start_sleep_timer")
    }

    private fun stopSleepTimer() {
        sendIntent("stop_sleep_timer")
        binding.sleepTimerHolder.fadeOut()
    }

    /**
     * The cast requires the holder's parent to be a RelativeLayout; adding the rule again is
     * harmless.
     */
    private fun checkSleepTimerPosition() {
        (binding.sleepTimerHolder.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }

    /**
     * Each tick updates the countdown and keeps it visible; when it reaches zero seconds, this
     * screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepTimerChanged(event: Events.SleepTimerChanged) {
        binding.sleepTimerValue.text = event.seconds.getFormattedDuration()
        binding.sleepTimerHolder.beVisible()
        if (event.seconds == 0) {
            finish()
        }
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun SongBitrateUpdated(event: Events.SongBitrateUpdated) {
        // Recomputes the quality label and panel visibility after the service reports a changed
        // bitrate.
        songbiterate_update()
        
    }

    companion object {
        /**
         * Used as the Log tag by the track event handlers.
         */
        private const val TAG = "PlayingActivity"
    }
}
