/*
 * Exercises playback end to end. Songs are fetched from the StubServer, played through
 * PlayMutiSongAction into MusicService, and controlled from the play bar, PlayingActivity,
 * settings and the dialogs they open. setUp resets the server, Fresco, Host media and the
 * persisted player state (GlobalUtil fields, the player preferences and the history table).
 * tearDown resets the player and logs out, because MusicService and GlobalUtil keep static state
 * between tests. Time moves only when a test moves the main looper clock: advance steps it one
 * second at a time and calls Host.runServices between steps, so timers, progress and track ends
 * behave as if that many seconds had passed.
 */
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
import com.google.gson.Gson
import com.selletec.music.activities.HistoryActivity
import com.selletec.music.activities.MainActivity
import com.selletec.music.activities.SettingActivity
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
        val server = Host.resetServerAndInitFresco()
        Host.media()
        ValueAnimator.setDurationScale(0f)
        // The high-quality base comes from the server's config, so the hq URL checked in
        // highQualityNeedsVip points at this server.
        GlobalUtil.hqserver_url = server.state().config["hqserver_url"].toString()
        // Choice 0 is the starting bitrate, which highQualityNeedsVip expects to remain after a
        // refusal.
        GlobalUtil.songplay_bitrate_select = 0
        app.getSharedPreferences("player", 0).edit().clear().commit()
        // The delete runs on its own thread, and join blocks setUp until it finishes, so each test
        // starts with empty history.
        Thread { HistoryDatabase.getInstance(app).historyDao().deleteAllHistory() }.apply { start() }.join()
    }

    @After
    fun tearDown() {
        Host.resetPlayer()
        GlobalUtil.member_exitlogin()
    }

    private fun songs(n: Int): List<songlist> {
        // Requests page 1 of up to 20 songs in songid order. Songs with songcheck 0 are dropped,
        // so take returns fewer than n when the page has fewer checked songs.
        val json = URL(Host.server().baseUrl() + "/api?c=songlist&a=list&page=1&pagesize=20&songsort=all&orderby=songid").readText()
        return Gson().fromJson(json, pagelist::class.java).data.filter { it.songcheck != 0 }.take(n)
    }

    private fun play(list: List<songlist>) {
        PlayMutiSongAction(list).invoke()
        // play() returns only once MusicService reports playing.
        Host.runServicesUntil { MusicService.isPlaying }
    }

    /** Moves the clock on a second at a time, delivering what the app starts meanwhile. */
    private fun advance(seconds: Int) = repeat(seconds) {
        // One second per step, rather than one long idle, lets runServices deliver work started
        // during each second before the next one passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.runServices()
    }

    private fun bar(): QuickControlsFragment {
        // A bare AppCompatActivity serves only as a host for the play bar fragment.
        val host = openActivity(AppCompatActivity::class.java)
        val bar = QuickControlsFragment.newInstance()
        // commitNow attaches the fragment before bar() returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        return bar
    }

    private fun openPlayer(intent: Intent = Intent(app, PlayingActivity::class.java)): PlayingActivity {
        val player = openActivity(PlayingActivity::class.java, intent)
        Host.runServicesUntil()
        return player
    }

    private fun click(activity: AppCompatActivity, id: Int) {
        activity.click(id)
        Host.runServicesUntil()
    }

    /**
     * A non-null find: a missing view fails at once with a NullPointerException.
     */
    private inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)!!

    @Test
    fun playAListAndControlItFromTheBarAndThePlayer() {
        val main = openActivity(MainActivity::class.java)
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RanklistFrag>().first()
        // The child fragment with songsort "all" in the ranking screen supplies the rows that are
        // tapped.
        val frag = rank.childFragmentManager.fragments.filterIsInstance<DjCommonCategoryFrag>().first { it.songsort == "all" }
        Host.waitFor { frag.view != null && frag.Dj_datalist.isNotEmpty() }
        Host.runServicesUntil()
        val list = frag.Dj_datalist.filterIsInstance<songlist>().filter { it.songcheck != 0 }
        // Dj_datalist may hold items that are not songs, so the row index is looked up for list[1]
        // itself rather than taken as 1.
        val row = frag.binding.songlistRecycler.findViewHolderForAdapterPosition(frag.Dj_datalist.indexOf(list[1]))!!
        row.itemView.performClick()
        Host.runServicesUntil { MusicService.isPlaying }
        // The playing track is expected to carry the negated server songid.
        assertEquals(-list[1].songid.toInt(), MusicService.mCurrTrack!!.songid)
        val bar = main.find<View>(R.id.bottom_container)
        assertEquals(list[1].songname, bar.find<TextView>(R.id.id_play_bar_title).text.toString())

        advance(3)
        bar.find<View>(R.id.id_play_or_pause).performClick()
        Host.runServicesUntil { !MusicService.isPlaying }
        val played = Host.server().song(list[1].songid.toInt())
        // Pausing after three seconds must report a playtime of at least 3 to the server. Elvis
        // binds tighter than >=, so a missing value counts as 0 and the wait continues.
        Host.waitFor { (played["playtime"] as? Number)?.toInt() ?: 0 >= 3 }
        bar.find<View>(R.id.id_play_or_pause).performClick()
        Host.runServicesUntil { MusicService.isPlaying }

        bar.find<View>(R.id.id_play_bar_image).performClick()
        // The cover click only records the intent; openPlayer builds PlayingActivity from it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayingActivity::class.java.name, started.component!!.className)
        val player = openPlayer(started)
        assertEquals(list[1].songname, player.textOf(R.id.toolbar_title))

        click(player, R.id.playing_next)
        assertEquals(list[2].songname, MusicService.mCurrTrack!!.title)
        assertEquals(list[2].songname, player.textOf(R.id.toolbar_title))
        assertEquals(list[2].songname, bar.find<TextView>(R.id.id_play_bar_title).text.toString())
        click(player, R.id.playing_pre)
        // Starting from list[2], two previous steps land on list[0].
        click(player, R.id.playing_pre)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)

        val seek = player.find<SeekBar>(R.id.play_seek)
        // Setting progress alone doesn't seek; the listener's stop-tracking call does. Progress 12
        // is expected to mean 12 s, which currentPosition / 1000 checks.
        seek.progress = 12
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        Host.runServicesUntil()
        assertEquals(12, MusicService.mPlayer!!.currentPosition / 1000)
        advance(2)
        // Twelve seconds plus two more give 00:14. 00:13 is also accepted to allow one second of
        // lag between the position and the label.
        assertTrue(player.textOf(R.id.music_duration_played) in setOf("00:13", "00:14"))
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
        // Measuring and laying out at 720 x 1200 px creates the view holders so positions can be
        // found; 360dp at xhdpi is 720 px wide.
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1200)
        // One row per queued song, so three.
        assertEquals(3, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Host.runServicesUntil { MusicService.mCurrTrack!!.title == list[2].songname && MusicService.isPlaying }
    }

    @Test
    fun speedIsChosenOnThePlayer() {
        play(songs(1))
        val player = openPlayer()
        click(player, R.id.playing_playspeed)
        val dialog = player.supportFragmentManager.findFragmentByTag("PlaybackSpeedFragment") as DialogFragment
        // Two taps on fast move the speed from 1.0 to 1.1, so each tap adds 0.05, shown as 1.10x.
        dialog.requireView().find<View>(R.id.playback_speed_fast).performClick()
        dialog.requireView().find<View>(R.id.playback_speed_fast).performClick()
        Host.runServicesUntil()
        assertEquals(1.1f, player.config.playbackSpeed, 0.001f)
        assertEquals("1.10x", dialog.requireView().find<TextView>(R.id.playback_speed_label).text.toString())
    }

    @Test
    fun theSleepTimerStopsPlayback() {
        play(songs(2))
        // The controller is kept, rather than built through openPlayer, so isFinishing can be read
        // after the timer fires.
        val controller = Robolectric.buildActivity(PlayingActivity::class.java).setup()
        Host.runServicesUntil()
        click(controller.get(), R.id.playing_autoclose)
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        // The first choice is a 300-second timer, as lastSleepTimerSeconds confirms.
        shadowOf(choices.listView).performItemClick(0)
        Host.runServicesUntil()
        assertEquals(300, controller.get().config.lastSleepTimerSeconds)
        // After 200 of the 300 seconds, 100 remain, shown as 01:40, hence the 01: prefix.
        advance(200)
        assertTrue(MusicService.isPlaying)
        assertTrue(controller.get().textOf(R.id.sleep_timer_value).startsWith("01:"))
        Host.capture(controller.get(), "player_timer")
        // 101 more seconds make 301, past 300, so playback stops and the player finishes.
        advance(101)
        assertFalse(MusicService.isPlaying)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theMainScreenCountsDownASleepTimerSetInSettingsAndStopsIt() {
        play(songs(1))
        val main = openActivity(MainActivity::class.java)
        val settings = openActivity(SettingActivity::class.java)
        click(settings, R.id.settings_autoclose)
        // The first choice sets the same 300-second timer, this time from settings.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        advance(2)
        assertEquals(View.VISIBLE, main.find<View>(R.id.sleep_timer_holder).visibility)
        // Two seconds in, 298 s remain, shown as 04:58.
        assertTrue(main.textOf(R.id.sleep_timer_value).startsWith("04:5"))
        click(main, R.id.sleep_timer_stop)
        advance(3)
        // Stopping the timer hides its holder on the main screen.
        assertEquals(View.GONE, main.find<View>(R.id.sleep_timer_holder).visibility)
    }

    @Test
    fun anOpenedFilePlays() {
        // The file holds 2048 zero bytes, and Host.media below pairs its URI with 40_000.
        val file = File(app.filesDir, "晚风-DJ.mp3").apply { writeBytes(ByteArray(2048)) }
        val uri = Uri.fromFile(file)
        Host.media(uri.toString(), 40_000)
        // ACTION_VIEW with a file URI opens the player on that file. The track title is the file
        // name without .mp3.
        val player = openPlayer(Intent(Intent.ACTION_VIEW, uri, app, PlayingActivity::class.java))
        Host.runServicesUntil { MusicService.isPlaying }
        assertEquals("晚风-DJ", MusicService.mCurrTrack!!.title)
        // A single opened file has no next track, so the next button is hidden.
        assertEquals(View.INVISIBLE, player.find<View>(R.id.playing_next).visibility)
        // a file is no DJ song: download, share and favourite say so
        click(player, R.id.playing_down)
        assertEquals("此资源暂不支持下载", latestToast())
        click(player, R.id.playing_more)
        assertEquals("此资源暂不支持分享", latestToast())
        click(player, R.id.playing_fav)
        assertEquals("此资源不支持收藏", latestToast())
    }

    @Test
    fun playedSongsAppearInHistoryAndClearingEmptiesIt() {
        val list = songs(2)
        // bar() runs before play() and its result is unused; only the fragment's presence matters
        // here.
        bar()
        play(list)
        // Playing the first song and then skipping to the second puts both songs in history.
        click(openPlayer(), R.id.playing_next)
        val history = openActivity(HistoryActivity::class.java)
        val rows = history.find<RecyclerView>(R.id.songlist_recycler)
        Host.waitFor { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 720, 1200)
        val titles = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.find<TextView>(R.id.id_title_tv).text.toString() }
        // The titles are compared as sets, so history order is not part of the check.
        assertEquals(list.map { it.songname }.toSet(), titles.toSet())
        Host.capture(history, "history")

        click(history, R.id.clear_all_btn)
        confirmDialog()
        Host.waitFor { history.find<RecyclerView>(R.id.songlist_recycler).adapter!!.itemCount == 0 }
        assertEquals("清理成功", latestToast())
    }

    @Test
    fun nextAndPreviousWithOneTrackKeepItPlaying() {
        val list = songs(1)
        play(list)
        val player = openPlayer()
        click(player, R.id.playing_next)
        // With one song queued, next is refused with a toast; previous keeps the same song, and it
        // keeps playing.
        assertEquals("队列中暂无其他音乐", latestToast())
        click(player, R.id.playing_pre)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)
        assertTrue(MusicService.isPlaying)
    }

    @Test
    fun repeatReplaysTheTrackAndOtherwiseTheListGoesOn() {
        val list = songs(2)
        play(list)
        val player = openPlayer()
        // The first mode tap selects single-track repeat, as the toast confirms.
        click(player, R.id.playing_mode)
        assertEquals("单曲循环模式", latestToast())
        // songtime is in seconds; two spare seconds carry playback past the end of the first song.
        advance(list[0].songtime.toInt() + 2)
        assertEquals(list[0].songname, MusicService.mCurrTrack!!.title)
        assertTrue(MusicService.isPlaying)
        // A second tap leaves single-track repeat, so the end of list[0] moves on to list[1].
        click(player, R.id.playing_mode)
        advance(list[0].songtime.toInt() + 2)
        assertEquals(list[1].songname, MusicService.mCurrTrack!!.title)
    }

    @Test
    fun highQualityNeedsVip() {
        val list = songs(1)
        play(list)
        val player = openPlayer()
        // Logged in as group 1, the high-quality panel is refused; group 5 is accepted further
        // down.
        GlobalUtil.member_islogin = true
        GlobalUtil.member_groupid = 1
        click(player, R.id.song_bitrate)
        val picker = player.supportFragmentManager.findFragmentByTag("SelectSongBiterateFragment") as SelectSongBiterateFragment
        // Waits until the picker shows the high-quality size before tapping.
        Host.runServicesUntil { picker.view?.find<TextView>(R.id.songsize_high)?.text?.isNotEmpty() == true }
        picker.requireView().find<View>(R.id.panel_high).performClick()
        Host.runServicesUntil()
        assertEquals("VIP才能试听超高清音质哦", latestToast())
        // A refusal leaves the bitrate choice at 0.
        assertEquals(0, GlobalUtil.songplay_bitrate_select)

        GlobalUtil.member_groupid = 5
        picker.requireView().find<View>(R.id.panel_high).performClick()
        Host.runServicesUntil { MusicService.isPlaying }
        assertEquals("已切换至超高清音质", latestToast())
        assertEquals("高清音质", player.textOf(R.id.song_bitrate))
        val hq = Host.server().baseUrl() + "/djmusic/hq/" + list[0].songid + ".mp3"
        // The player's data source must be the hq URL: server base + /djmusic/hq/<songid>.mp3.
        assertEquals(DataSource.toDataSource(hq), shadowOf(MusicService.mPlayer!!).dataSource)
    }
}
