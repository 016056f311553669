/*
 * Robolectric tests drive the main screen, the category and chart lists, search and the member tab
 * against a stub server, and compare what appears on screen with the server's own data. Each test
 * opens screens, waits on UI or server state through Host, and builds its expected rows by
 * filtering and sorting the server's song maps in the order the list should use. The private
 * helpers read a list fragment's RecyclerView as "number title" strings and fake pull gestures on
 * its refresh layout. Each test starts from a freshly reset server, and tearDown logs out and
 * resets the player so the next test does not inherit that state.
 */
package com.selletec.music

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity as XFragmentActivity
import com.selletec.music.activities.FragmentActivity
import com.selletec.music.activities.MainActivity
import com.selletec.music.activities.PlayingActivity
import com.selletec.music.activities.SearchActivity
import com.selletec.music.databinding.FragmentDjSortBinding
import com.selletec.music.fragment.DjCommonCategoryFrag
import com.selletec.music.fragment.RanklistFrag
import com.selletec.music.services.MusicService
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    /**
     * Assigned in setUp before every test, so tests can read and change the server's data
     * directly.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.resetServerAndInitFresco()
        Host.media()
    }

    @After
    fun tearDown() {
        // Login lives in GlobalUtil's static state, so it would carry into the next test unless it
        // is cleared here.
        GlobalUtil.member_exitlogin()
        Host.resetPlayer()
    }

    /**
     * Moves the main looper's clock forward 1.5 s and runs every task that falls due in that
     * window, such as layout passes and delayed posts. Tests call it after a click or a data
     * arrival, before they read views.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

    /** The list fragment's shown rows, after its page has arrived: "number title" each. */
    private fun rows(frag: DjCommonCategoryFrag): List<String> {
        // Waiting for Dj_datalist alone is not enough. Rows are bound only after a later layout
        // pass, so settle() runs next.
        Host.waitFor { frag.view != null && frag.Dj_datalist.isNotEmpty() }
        settle()
        val rv = frag.binding.songlistRecycler
        // childCount counts only the RecyclerView's laid-out children. The result is therefore the
        // rows the layout has bound on the 360x640dp screen, not every adapter item.
        return (0 until rv.childCount).map {
            val row = rv.getChildAt(it)
            row.findViewById<TextView>(R.id.num)!!.text.toString() + " " + row.findViewById<TextView>(R.id.id_title_tv)!!.text
        }
    }

    /**
     * Takes the first DjCommonCategoryFrag in the activity's top-level fragments. It throws
     * NoSuchElementException if there is none.
     */
    private fun listIn(activity: XFragmentActivity): DjCommonCategoryFrag =
        activity.supportFragmentManager.fragments.filterIsInstance<DjCommonCategoryFrag>().first()

    /**
     * Keeps only songs whose songcheck is 1, so every expected list leaves out songs not marked
     * that way, even when the filter itself is just { true }.
     */
    private fun songs(filter: (Map<String, Any>) -> Boolean) =
        server.state().songs.filter { (it["songcheck"] as Number).toInt() == 1 && filter(it) }

    /**
     * The cast to Number accepts a value stored as Int, Long or Double. A missing key makes the
     * cast throw.
     */
    private fun num(m: Map<String, Any>, k: String) = (m[k] as Number).toInt()

    @Test
    fun tagOpensItsList() {
        val main = openActivity(MainActivity::class.java)
        val tags = main.find<android.view.ViewGroup>(R.id.sortdjtag)
        Host.waitFor { tags.childCount > 1 }
        settle()
        Host.capture(main, "main_category")
        // Finds the tag by its text among the container's children, and first() throws if no tag
        // carries that text.
        val tag = (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "慢摇" }
        tag.performClick()
        // The tag's tap must start an activity whose sortsel extra is taglist1.
        assertEquals("taglist1", shadowOf(main).nextStartedActivity.getStringExtra("sortsel"))

        main.find<TextView>(R.id.djtext2).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The second entry must open the shared FragmentActivity host, and that same intent is
        // then used to start it for real.
        assertEquals(FragmentActivity::class.java.name, intent.component!!.className)
        val list = openActivity(FragmentActivity::class.java, intent)
        val shown = rows(listIn(list))
        assertEquals("中文舞曲", list.find<TextView>(R.id.toolbar_title).text)
        // Negating inside compareBy sorts by dayhits descending and breaks ties by higher songid.
        // For example, two songs with 10 hits and ids 3 and 5 come out as 5 then 3.
        val expected = songs { num(it, "sortid") == 2 }.sortedWith(compareBy({ -num(it, "dayhits") }, { -num(it, "songid") }))
        // The expected strings follow the rows() format, numbering from 1. For example, the top
        // song becomes "1 <songname>".
        assertEquals(expected.mapIndexed { i, s -> "${i + 1} ${s["songname"]}" }, shown)

        // the tapped row's panel: favourite, download, share, comment
        Host.logInWithToken(1)
        // Looked up again after login, so the row and panel lookups use the fragment that is live
        // in the activity now.
        val frag = listIn(list)
        val row = rowContaining(frag.binding.songlistRecycler, expected[0]["songname"].toString())!!
        row.findViewById<View>(R.id.list_item).performClick()
        // Service work is run until MusicService reports playback. Only then does the play bar
        // have a track that opens PlayingActivity.
        Host.runServicesUntil { MusicService.isPlaying }
        settle()
        Host.capture(list, "category_list")
        list.find<View>(R.id.bottom_container).findViewById<View>(R.id.id_play_bar_image)!!.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // All four buttons are tapped in one pass. The child-fragment tags checked below therefore
        // come out in the same order as these clicks.
        listOf(R.id.songfav, R.id.songdownload, R.id.songshare, R.id.songcomment).forEach { row.findViewById<View>(it).performClick() }
        Host.waitForAdvancingClock { latestToast() == "收藏成功" }
        // The server's state is locked here because the server mutates it while handling the
        // favourite request.
        assertTrue(synchronized(server.state()) { server.state().favs.any { num(it, "userid") == 1 && num(it, "songid") == num(expected[0], "songid") } })
        assertEquals(
            listOf("DownloadInfoFragment", "shareinfo", "SongBbslistFragment"),
            frag.childFragmentManager.fragments.map { it.tag },
        )
    }

    @Test
    fun chartListsSongsInItsOrder() {
        val main = openActivity(MainActivity::class.java)
        val tabs = main.find<com.google.android.material.tabs.TabLayout>(R.id.main_tab_layout)
        // Tab 1 of the main screen hosts the RanklistFrag, and that fragment exists only after the
        // tap and settle().
        tabs.getTabAt(1)!!.view.performClick()
        settle()
        val rank = main.supportFragmentManager.fragments.filterIsInstance<RanklistFrag>().first()
        val chartTabs = rank.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)!!
        assertEquals("下载榜", chartTabs.getTabAt(2)!!.text)
        chartTabs.getTabAt(2)!!.view.performClick()
        settle()
        // The download chart is picked out by its songsort value rather than its position among
        // the rank fragment's children.
        val frag = rank.childFragmentManager.fragments.filterIsInstance<DjCommonCategoryFrag>().first { it.songsort == "download" }
        val shown = rows(frag)
        Host.capture(main, "main_chart")
        // Ranks by downhits descending, then higher songid. take(pagenum) limits the expectation
        // to the first page, which is all the list loads before any pull.
        val expected = songs { true }.sortedWith(compareBy({ -num(it, "downhits") }, { -num(it, "songid") })).take(frag.pagenum)
        assertEquals(expected.mapIndexed { i, s -> "${i + 1} ${s["songname"]}" }, shown)
    }

    @Test
    fun searchShowsMatchingSongsAndIgnoresEmpty() {
        val main = openActivity(MainActivity::class.java)
        main.find<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.view.performClick()
        settle()
        // The "all" chart is read before searching so the test can later check that searching
        // leaves it unchanged.
        val chart = main.supportFragmentManager.fragments.filterIsInstance<RanklistFrag>().first()
            .childFragmentManager.fragments.filterIsInstance<DjCommonCategoryFrag>().first { it.songsort == "all" }
        val chartRows = rows(chart)
        main.find<View>(R.id.search_btn).performClick()
        val search = openActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity)
        // Waits until the search screen's hot-word row shows the same word the test searches for
        // later.
        Host.waitFor { search.findViewById<TextView>(R.id.text1)?.text == "串烧" }
        settle()
        Host.capture(search, "search_hotwords")
        val button = search.find<View>(R.id.search_btn)
        button.performClick()
        // With the box still empty, a tap on search must leave the results pager hidden.
        assertEquals(View.GONE, search.find<View>(R.id.viewpager).visibility)

        val box = search.find<androidx.appcompat.widget.SearchView>(R.id.id_search_view)
        box.setQuery("外文", false)
        button.performClick()
        settle()
        val frag = listIn(search)
        val shown = rows(frag)
        Host.capture(search, "search_results")
        // Two checks together: the row count must equal the number of checked server songs whose
        // name contains the query, and every shown row must contain it.
        assertEquals(songs { "外文" in it["songname"].toString() }.size, shown.size)
        assertTrue(shown.isNotEmpty() && shown.all { "外文" in it })

        box.setQuery("串烧", false)
        button.performClick()
        // The same fragment serves the second query, so the wait is on its searchkey switching and
        // its new data arriving.
        Host.waitFor { frag.searchkey == "串烧" && frag.Dj_datalist.isNotEmpty() }
        assertTrue(rows(frag).all { "串烧" in it })
        // The chart fragment is another DjCommonCategoryFrag. Its searchkey and rows must stay as
        // they were before the search.
        assertEquals("RankData", chart.searchkey)
        assertEquals(chartRows, rows(chart))
    }

    /** Pulls the list up from its bottom, as a finger would. */
    private fun pullUp(b: FragmentDjSortBinding) {
        // Scrolling to the full content height puts the list at its end, which the refresh layout
        // needs before it treats an upward drag as load-more.
        b.listscroll.scrollTo(0, b.listscroll.getChildAt(0).height)
        val t = SystemClock.uptimeMillis()
        val x = b.refreshView.width / 2f
        // All events share one timestamp t as both down time and event time.
        b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 900f, 0))
        // Thirty MOVE events go from y 880 up to 300 in 20-pixel steps, after a DOWN at 900, so
        // the finger travels 600 pixels upward.
        for (y in 880 downTo 300 step 20) b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 300f, 0))
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentActivity::class.java)
            .putExtra("sortname", "全部").putExtra("sortsel", "all").putExtra("sorttype", "djtag")
        val list = openActivity(FragmentActivity::class.java, intent)
        val frag = listIn(list)
        val total = songs { true }.size
        assertEquals("1", rows(frag).first().substringBefore(" "))
        pullUp(frag.binding)
        Host.waitFor { frag.currentPage == 2 && frag.Dj_datalist.isNotEmpty() }
        val page2 = rows(frag)
        // The second page's first row must be numbered one past the page size. For example, with
        // pagenum 30 it starts at "31".
        assertEquals(frag.pagenum + 1, page2.first().substringBefore(" ").toInt())
        // The last row must carry the total song count. That makes page 2 the final page for this
        // data set.
        assertEquals(total, page2.last().substringBefore(" ").toInt())
        // A pull-up on the last page must neither advance currentPage nor change the rows.
        pullUp(frag.binding)
        settle()
        assertEquals(2, frag.currentPage)
        assertEquals(page2, rows(frag))

        val saved = System.getProperty("music.server")
        // Port 1 on the loopback address refuses connections, so the refresh request fails.
        System.setProperty("music.server", "http://127.0.0.1:1")
        try {
            pullDown(frag.binding)
            Host.waitForAdvancingClock { textsIn(frag.binding.refreshView).contains("刷新失败") }
            assertEquals(View.GONE, frag.binding.nowloading.visibility)
        } finally {
            // Restores the saved address so later tests reach the stub server again.
            System.setProperty("music.server", saved)
        }
    }

    /** Pulls the list down from its top. */
    private fun pullDown(b: FragmentDjSortBinding) {
        // Scrolling to the top lets the refresh layout treat a downward drag as pull-to-refresh.
        b.listscroll.scrollTo(0, 0)
        val t = SystemClock.uptimeMillis()
        val x = b.refreshView.width / 2f
        b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0))
        // Forty MOVE events go from y 120 to 900 in 20-pixel steps after the DOWN at 100.
        for (y in 120..900 step 20) b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        b.refreshView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 900f, 0))
    }

    @Test
    fun mineShowsTheGuestPanelThenTheMemberFigures() {
        // The controller is kept so the test can run the activity through its lifecycle later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val tabs = main.find<TabLayout>(R.id.main_tab_layout)
        assertEquals("我的", tabs.getTabAt(tabs.tabCount - 1)!!.text)
        // The last tab must be the member tab whose text the assertion above checks.
        tabs.getTabAt(tabs.tabCount - 1)!!.view.performClick()
        settle()
        assertEquals(View.VISIBLE, main.find<View>(R.id.my_nologin).visibility)
        assertEquals(View.GONE, main.find<View>(R.id.safe_account).visibility)
        Host.capture(main, "main_mine_guest")

        // signed in elsewhere (the login screen's request), then back on the main screen
        Host.logInThroughServer("vipuser")
        // Pausing, stopping and restarting the same activity runs its restart and resume
        // callbacks. The member figures below must appear without a new activity being built.
        controller.pause().stop().restart().start().resume()
        settle()
        assertEquals(View.GONE, main.find<View>(R.id.my_nologin).visibility)
        assertEquals(View.VISIBLE, main.find<View>(R.id.safe_account).visibility)
        assertEquals("VIP会员", main.find<TextView>(R.id.username).text)
        assertEquals("300.0", main.find<TextView>(R.id.jifen).text)
        // The group image carries its group's name in its view tag, which is the only way the test
        // can check which image is set.
        assertEquals("包年会员", main.find<View>(R.id.groupimg).tag)
        Host.capture(main, "main_mine_member")
    }
}
