/*
 * Drives a bottom play bar: it shows the current track's title, cover, elapsed time and duration,
 * plus a play/pause button, a queue button and a seek bar. Playback state is read from
 * MusicService's companion fields and kept current by EventBus events delivered on the main
 * thread. The fragment registers for these events in onCreateView and unregisters in onDestroy.
 * User actions go back to the service as intents. Each track it sets up is written to the local
 * history database, and a pause after a negative-id track reports the counted progress ticks.
 */
package com.selletec.music.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.selletec.music.R
import com.selletec.music.activities.PlayingActivity
import com.selletec.music.databinding.BottomNavBinding
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.model.HistoryItem
import com.selletec.music.player.extensions.sendIntent
import com.selletec.music.player.models.Events
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.selletec.music.services.MusicService.Companion.isPlaying
import com.selletec.music.services.MusicService.Companion.mCurrTrack
import com.selletec.music.services.MusicService.Companion.mPlayer
import com.selletec.music.services.MusicService.Companion.mTracks
import com.selletec.music.util.FrescoUtil
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import com.facebook.drawee.view.SimpleDraweeView
import com.simplemobiletools.commons.extensions.copyToClipboard
import com.simplemobiletools.commons.extensions.getFormattedDuration
import com.simplemobiletools.commons.extensions.value
import com.simplemobiletools.commons.helpers.isOreoPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickControlsFragment:BaseFragment() {
    private val TAG="QuickControlsFragment"
    private lateinit var playOrPauseBtn: ImageView
    private lateinit var currentListBtn: ImageView
    private lateinit var currentTitle: TextView
    private lateinit var currentcurtime:TextView
    private lateinit var currentduraion:TextView
    private lateinit var currentplayjd:SeekBar
    private lateinit var playBarCover:SimpleDraweeView
    private var isstarted=false
    /**
     * oldsongid holds the songid of the last track passed to setupTrackInfo. oldsongplaytime
     * counts ProgressUpdated events since then and is reset by setupTrackInfo and after a report
     * in stopAnim.
     */
    private var oldsongid=0
    var oldsongplaytime=0
    var songid=0
    var songplaytime=0
    /**
     * Caches the last cover string sent to Fresco, so setting up the same cover again skips
     * reloading the image.
     */
    private var coverimg = ""

    private var _binding: BottomNavBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!
    private var bus: EventBus? = null
    /**
     * Created on first use in startAnim. stopAnim ends it and drops it, so the next start builds a
     * fresh animator that begins at 0°.
     */
    private var mRotateAnim: ObjectAnimator? = null

    companion object {
        fun newInstance(): QuickControlsFragment {
            return QuickControlsFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bus = EventBus.getDefault()
        // Registration here is paired with bus?.unregister in onDestroy. The @Subscribe handlers
        // below receive events only while registered.
        bus!!.register(this)
        _binding = BottomNavBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        bus?.unregister(this)
    }

    override fun onStart() {
        Log.d(TAG, "onStart: ")
        Log.d(TAG, "onStart: "+ mCurrTrack)
        super.onStart()
        // Re-syncs the title, cover and play/pause icon with the service's current state each time
        // the fragment starts.
        if (mCurrTrack != null) {
            setupTrackInfo(mCurrTrack!!)
        }
        if (isPlaying) {
            startAnim()
        } else {
            stopAnim()
        }
    }

    override fun onResume() {
        Log.d(TAG, "onResume: ")
        super.onResume()
    }
    private fun initView() {
        playOrPauseBtn=binding!!.idPlayOrPause
        currentListBtn=binding!!.idCurrentList
        currentTitle=binding.idPlayBarTitle!!
        currentcurtime=binding.songCur
        currentduraion=binding.songDuraton
        currentplayjd=binding.playingProgressBar!!
        playBarCover=binding.idPlayBarImage
        // Max 1000 is only an initial value. trackStateChanged and setupTrackInfo replace it with
        // the duration in seconds, matching the progress values that events deliver.
        currentplayjd.setIndeterminate(false)
        currentplayjd.setProgress(1)
        currentplayjd.setMax(1000)
        currentplayjd.setSecondaryProgress(0)
        currentTitle.setText(resources.getString(R.string.no_title))
        // With no current track, the default drawable's resource path is shown as the cover.
        if(mCurrTrack != null) setupTrackInfo(mCurrTrack!!) else setupcoverimg(GlobalUtil.getresourcespath(
            R.drawable.ic_default).toString())
        playOrPauseBtn.setOnClickListener {
            // Toggling happens in the service. The icon changes only when a TrackStateChanged
            // event comes back.
            mContext.sendIntent("com.selletec.music.player.action.PLAYPAUSE")
        }
        currentListBtn.setOnClickListener {
            // The queue dialog opens only when the service has a track list; otherwise a toast is
            // shown.
            if(mTracks!=null) {
                val fragment = QueuelistFragment.newInstance()
                activity?.run {
                    fragment.show(supportFragmentManager, "QueuelistFragshowFragment")
                }
            }else{
                Toast.makeText(requireActivity(), "暂无播放队列", Toast.LENGTH_SHORT).show()
            }
        }
        playBarCover.setOnClickListener {
            try {
                // PlayingActivity opens only while playing. NEW_TASK is set because the start goes
                // through mContext rather than the activity.
                if (isPlaying) {
                    var intent1: Intent? = null
                    intent1= Intent(mContext, PlayingActivity::class.java)
                    intent1!!.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent1)
                } else {
                    Toast.makeText(XimalayaKotlin.context,"无播放音乐",Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){e.printStackTrace()}
        }
            currentplayjd.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar:SeekBar, progress:Int, b:Boolean) {
                    // b is true only for user drags. During a drag just the elapsed label follows
                    // the thumb, and the service is told on release.
                    if (b) {
                        currentcurtime!!.text=progress.getFormattedDuration()
                    }
                }

                override fun onStartTrackingTouch(seekBar:SeekBar)  {}
                // Sends the released position, in seconds, to the service as the "progress" extra.
                // startForegroundService is used on Oreo and later.
                override fun onStopTrackingTouch(seekBar:SeekBar)  {
                    val intent:Intent=Intent(mContext,MusicService::class.java)
                    intent.putExtra("progress",seekBar.progress)
                    intent.setAction("com.selletec.music.player.action.SET_PROGRESS")
                    if (isOreoPlus()) {
                        mContext.applicationContext.startForegroundService(intent)
                    } else mContext.applicationContext.startService(intent)
                }
            })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun progressUpdated(event: Events.ProgressUpdated) {
        // event.progress is in seconds. oldsongplaytime goes up by one per event, so it counts
        // ticks rather than measured time.
        binding.playingProgressBar!!.progress=event.progress
        currentcurtime.text=event.progress.getFormattedDuration()
        oldsongplaytime++
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackStateChanged(event: Events.TrackStateChanged) {
        if (event.isPlaying) {
            startAnim()
            // Duration is in milliseconds; for example, 215400 / 1000 = 215, which is shown
            // formatted and used as the bar max. mPlayer must be non-null here, or !! throws.
            binding.songDuraton.text = (mPlayer?.duration!! / 1000).getFormattedDuration()
            binding.playingProgressBar.max=mPlayer?.let { it.duration / 1000 }!!
        } else stopAnim()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trackChangedEvent(event: Events.TrackChanged) {
        // A null track is ignored, and the bar keeps showing the previous track.
        if (event.track != null) {
            setupTrackInfo(event.track)
        }
    }
    private fun setupTrackInfo(it: Track) {
        // setupcoverimg skips reloading when the trimmed cover string matches the cached one.
        setupcoverimg(it.coverArt.toString().trim())
        binding.idPlayBarTitle!!.text = it.title
        // A long press copies the title text to the clipboard.
        binding.idPlayBarTitle.setOnLongClickListener {
            context?.copyToClipboard(binding.idPlayBarTitle!!.value)
            true
        }
        // Duration and max are refreshed only while playing; otherwise the previous values stay.
        if (isPlaying) {
            binding.songDuraton.text = (mPlayer?.duration!! / 1000).getFormattedDuration()
            binding.playingProgressBar.max = mPlayer?.let { it.duration / 1000 }!!
        }
        // The tick count restarts for the new track. Ticks of the previous track that stopAnim has
        // not reported are dropped here.
        oldsongid=it.songid
        oldsongplaytime=0
        var item = HistoryItem()
        item.itemId = it.mediaStoreId.toString()
        item.isAlbum = false
        // A negative songid marks the entry as Dj, the same condition stopAnim uses before
        // reporting play time.
        item.isDj = it.songid<0
        item.itemTitle = it.title
        item.itemImagePath = it.coverArt
        item.lastListenTime = System.currentTimeMillis()
        item.albumAuthor = it.artist
        item.trackId = it.trackId.toString()
        item.sortid = 0
        item.trackurl = it.path
        // New history entries start with an empty track title and a break time of 0.
        item.trackTitle = ""
        item.lastBreakTime=0
        //添加历史数据到本地
        Thread {
            HistoryDatabase.getInstance(XimalayaKotlin.context).historyDao().insertHistory(item)
        }.start()
    }
    private fun setupcoverimg(coverArt: String) {
        try {
            Log.d(TAG, "setupcoverimg: ${coverArt}")
                // The image is only reloaded when the cover string differs from the cached
                // coverimg; coverimg is updated only after showCirclePic returns.
                if(coverimg!=coverArt) {
                    FrescoUtil.showCirclePic(
                        coverArt,
                        binding.idPlayBarImage,
                        5.0f,
                        Color.LTGRAY);
                    coverimg=coverArt;
                }
        }catch (e:Exception){Log.d(TAG, "setupcoverimg: ${e}")}
    }
    private fun startAnim() {
       // requireActivity throws if the fragment is not attached when this runs.
       requireActivity().runOnUiThread {
           playOrPauseBtn.setImageResource(R.drawable.ic_pause)
           if (mRotateAnim == null) {
               mRotateAnim = ObjectAnimator.ofFloat(
                   binding.idPlayBarImage, "rotation",
                   0f, 360f
               )
               // One full turn takes 30 s at constant speed. The turn repeats 5 more times, so
               // spinning stops after 180 s even if playback continues.
               mRotateAnim!!.duration = 30000
               mRotateAnim!!.repeatMode = ValueAnimator.RESTART
               mRotateAnim!!.repeatCount = 5
               mRotateAnim!!.interpolator = LinearInterpolator()
           }
           // The animator is only restarted when it is not running, so repeated play events do not
           // reset the angle mid-turn.
           if (!mRotateAnim!!.isRunning) {
               mRotateAnim!!.cancel()
               mRotateAnim!!.start()
           }
       }
    }
    private fun stopAnim() {
        requireActivity().runOnUiThread {
            playOrPauseBtn.setImageResource(R.drawable.ic_play)
            if (mRotateAnim != null) {
                // end() jumps to 360°, which looks the same as 0°. Nulling the field makes
                // startAnim build a new animator.
                mRotateAnim!!.end()
                mRotateAnim = null
            }

        }
        // Runs only when the last track had a negative song id and at least one progress tick was
        // counted since it was set up. It reports oldsongid and oldsongplaytime, then clears
        // oldsongplaytime.
        if(oldsongid<0 && oldsongplaytime>0) {
            GlobalScope.launch(Dispatchers.Main) {
                async {
                    // The id is negated to a positive value; for example, oldsongid -42 with 17
                    // ticks calls song_count_playtime(42, 17).
                    GlobalUtil.song_count_playtime(-oldsongid,oldsongplaytime);
                    oldsongplaytime=0;
                }
            }
        }
    }
}
