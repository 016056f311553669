package com.selletec.music

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.selletec.music.activities.HistoryActivity
import com.selletec.music.activities.MainActivity
import com.selletec.music.activities.PlayingActivity
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.fragment.DjCommonCategoryFrag
import com.selletec.music.fragment.QuickControlsFragment
import com.selletec.music.fragment.RanklistFrag
import com.selletec.music.fragment.SelectSongBiterateFragment
import com.selletec.music.net.entity.pagelist
import com.selletec.music.net.entity.songlist
import com.selletec.music.player.extensions.config
import com.selletec.music.services.MusicService
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.PlayMutiSongAction
import com.selletec.music.util.XimalayaKotlin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaybackTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val server = Host.server()
        server.reset()
        Host.media()
        ValueAnimator.setDurationScale(0f)
        if (!Fresco.hasBeenInitialized()) XimalayaKotlin.FrescoInit(app)
        GlobalUtil.hqserver_url = server.state().config["hqserver_url"].toString()
        GlobalUtil.songplay_bitrate_select = 0
        app.getSharedPreferences("player", 0).edit().clear().commit()
        Thread { HistoryDatabase.getInstance(app).historyDao().deleteAllHistory() }.apply { start() }.join()
    }

    @After
    fun tearDown() {
        MusicService.mPlayer?.release()
        MusicService.mPlayer = null
        MusicService.mCurrTrack = null
        MusicService.isPlaying = false
        MusicService.mTracks.clear()
        GlobalUtil.member_exitlogin()
    }

    private fun songs(n: Int): List<songlist> {
        val json = URL(Host.server().baseUrl() + "/api?c=songlist&a=list&page=1&pagesize=20&songsort=all&orderby=songid").readText()
        return Gson().fromJson(json, pagelist::class.java).data.filter { it.songcheck != 0 }.take(n)
    }

    private fun play(list: List<songlist>) {
        PlayMutiSongAction(list).invoke()
        settle { MusicService.isPlaying }
    }

    private fun settle(done: () -> Boolean = { true }) = Host.waitFor {
        Host.runServices()
        done()
    }

    /** Moves the clock on a second at a time, delivering what the app starts meanwhile. */
    private fun advance(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.runServices()
    }

    private fun bar(): QuickControlsFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bar = QuickControlsFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        return bar
    }

    private fun openPlayer(intent: Intent = Intent(app, PlayingActivity::class.java)): PlayingActivity {
        val player = Robolectric.buildActivity(PlayingActivity::class.java, intent).setup().get()
        settle()
        return player
    }

    private fun click(activity: AppCompatActivity, id: Int) {
        activity.find<View>(id).performClick()
        settle()
    }

    private fun text(activity: AppCompatActivity, id: Int) = activity.find<TextView>(id).text.toString()

    private inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private inline fun <reified T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!
    private inline fun <reified T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!

    @Test
    fun playAListAndControlItFromTheBarAndThePlayer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RanklistFrag>().first()
        val frag = rank.childFragmentManager.fragments.filterIsInstance<DjCommonCategoryFrag>().first { it.songsort == "all" }
        Host.waitFor { frag.view != null && frag.Dj_datalist.isNotEmpty() }
        settle()
        val list = frag.Dj_datalist.filterIsInstance<songlist>().filter { it.songcheck != 0 }
        val row = frag.binding.songlistRecycler.findViewHolderForAdapterPosition(frag.Dj_datalist.indexOf(list[1]))!!
        row.itemView.performClick()
        settle { MusicService.isPlaying }
        assertEquals(-list[1].songid.toInt(), MusicService.mCurrTrack!!.songid)
        val bar = main.find<View>(R.id.bottom_container)
        assertEquals(list[1].songname, bar.find<TextView>(R.id.id_play_bar_title).text.toString())

        advance(3)
        bar.find<View>(R.id.id_play_or_pause).performClick()
        settle { !MusicService.isPlaying }
        val played = Host.server().song(list[1].songid.toInt())
        Host.waitFor { (played["playtime"] as? Number)?.toInt() ?: 0 >= 3 }
        bar.find<View>(R.id.id_play_or_pause).performClick()
        settle { MusicService.isPlaying }

        bar.find<View>(R.id.id_play_bar_image).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayingActivity::class.java.name, started.component!!.className)
        val player = openPlayer(started)
        assertEquals(list[1].songname, text(player, R.id.toolbar_title))

        click(player, R.id.playing_next)
        assertEquals(list[2].songname, MusicService.mCurrTrack!!.title)
        assertEquals(list[2].songname, text(player, R.id.toolbar_title))
        assertEquals(list[2].songname, bar.find<TextView>(R.id.id_play_bar_title).text.toString())
        click(player, R.id.playing_pre)
        click(player, R.id.playing_pre)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)

        val seek = player.find<SeekBar>(R.id.play_seek)
        seek.progress = 12
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        settle()
        assertEquals(12, MusicService.mPlayer!!.currentPosition / 1000)
        advance(2)
        assertTrue(text(player, R.id.music_duration_played) in setOf("00:13", "00:14"))
        Host.capture(player, "player")
        Host.capture(main, "player_bar")
    }

    @Test
    fun theQueueListsThePlayedSongsAndPlaysATappedOne() {
        val list = songs(3)
        play(list)
        val player = openPlayer()
        click(player, R.id.playing_playlist)
        val queue = player.supportFragmentManager.findFragmentByTag("playingList") as DialogFragment
        val rows = queue.requireView().find<RecyclerView>(R.id.pagelist_recycler)
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1200)
        assertEquals(3, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle { MusicService.mCurrTrack!!.title == list[2].songname && MusicService.isPlaying }
    }

    @Test
    fun speedIsChosenOnThePlayer() {
        play(songs(1))
        val player = openPlayer()
        click(player, R.id.playing_playspeed)
        val dialog = player.supportFragmentManager.findFragmentByTag("PlaybackSpeedFragment") as DialogFragment
        dialog.requireView().find<View>(R.id.playback_speed_fast).performClick()
        dialog.requireView().find<View>(R.id.playback_speed_fast).performClick()
        settle()
        assertEquals(1.1f, player.config.playbackSpeed, 0.001f)
        assertEquals("1.10x", dialog.requireView().find<TextView>(R.id.playback_speed_label).text.toString())
    }

    @Test
    fun theSleepTimerStopsPlayback() {
        play(songs(2))
        val controller = Robolectric.buildActivity(PlayingActivity::class.java).setup()
        settle()
        click(controller.get(), R.id.playing_autoclose)
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(choices.listView).performItemClick(0)
        settle()
        assertEquals(300, controller.get().config.lastSleepTimerSeconds)
        advance(200)
        assertTrue(MusicService.isPlaying)
        assertTrue(text(controller.get(), R.id.sleep_timer_value).startsWith("01:"))
        advance(101)
        assertFalse(MusicService.isPlaying)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun anOpenedFilePlays() {
        val file = File(app.filesDir, "晚风-DJ.mp3").apply { writeBytes(ByteArray(2048)) }
        val uri = Uri.fromFile(file)
        Host.media(uri.toString(), 40_000)
        val player = openPlayer(Intent(Intent.ACTION_VIEW, uri, app, PlayingActivity::class.java))
        settle { MusicService.isPlaying }
        assertEquals("晚风-DJ", MusicService.mCurrTrack!!.title)
        assertEquals(View.INVISIBLE, player.find<View>(R.id.playing_next).visibility)
        // a file is no DJ song: download, share and favourite say so
        click(player, R.id.playing_down)
        assertEquals("此资源暂不支持下载", ShadowToast.getTextOfLatestToast())
        click(player, R.id.playing_more)
        assertEquals("此资源暂不支持分享", ShadowToast.getTextOfLatestToast())
        click(player, R.id.playing_fav)
        assertEquals("此资源不支持收藏", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playedSongsAppearInHistoryAndClearingEmptiesIt() {
        val list = songs(2)
        bar()
        play(list)
        click(openPlayer(), R.id.playing_next)
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val rows = history.find<RecyclerView>(R.id.songlist_recycler)
        Host.waitFor { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1200)
        val titles = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.find<TextView>(R.id.id_title_tv).text.toString() }
        assertEquals(list.map { it.songname }.toSet(), titles.toSet())
        Host.capture(history, "history")

        click(history, R.id.clear_all_btn)
        ShadowDialog.getLatestDialog().find<View>(R.id.btn_right).performClick()
        Host.waitFor { history.find<RecyclerView>(R.id.songlist_recycler).adapter!!.itemCount == 0 }
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nextAndPreviousWithOneTrackKeepItPlaying() {
        val list = songs(1)
        play(list)
        val player = openPlayer()
        click(player, R.id.playing_next)
        assertEquals("队列中暂无其他音乐", ShadowToast.getTextOfLatestToast())
        click(player, R.id.playing_pre)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)
        assertTrue(MusicService.isPlaying)
    }

    @Test
    fun repeatReplaysTheTrackAndOtherwiseTheListGoesOn() {
        val list = songs(2)
        play(list)
        val player = openPlayer()
        click(player, R.id.playing_mode)
        assertEquals("单曲循环模式", ShadowToast.getTextOfLatestToast())
        advance(list[0].songtime.toInt() + 2)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)
        assertTrue(MusicService.isPlaying)
        click(player, R.id.playing_mode)
        advance(list[0].songtime.toInt() + 2)
        assertEquals(list[1].songname, MusicService.mCurrTrack!!.title)
    }

    @Test
    fun highQualityNeedsVip() {
        val list = songs(1)
        play(list)
        val player = openPlayer()
        GlobalUtil.member_islogin = true
        GlobalUtil.member_groupid = 1
        click(player, R.id.song_bitrate)
        val picker = player.supportFragmentManager.findFragmentByTag("SelectSongBiterateFragment") as SelectSongBiterateFragment
        settle { picker.view?.find<TextView>(R.id.songsize_high)?.text?.isNotEmpty() == true }
        picker.requireView().find<View>(R.id.panel_high).performClick()
        settle()
        assertEquals("VIP才能试听超高清音质哦", ShadowToast.getTextOfLatestToast())
        assertEquals(0, GlobalUtil.songplay_bitrate_select)

        GlobalUtil.member_groupid = 5
        picker.requireView().find<View>(R.id.panel_high).performClick()
        settle { MusicService.isPlaying }
        assertEquals("已切换至超高清音质", ShadowToast.getTextOfLatestToast())
        assertEquals("高清音质", text(player, R.id.song_bitrate))
        val hq = Host.server().baseUrl() + "/djmusic/hq/" + list[0].songid + ".mp3"
        assertEquals(DataSource.toDataSource(hq), shadowOf(MusicService.mPlayer!!).dataSource)
    }
}
