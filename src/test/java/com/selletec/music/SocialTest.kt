/*
 * Robolectric tests cover the social features: following DJs and fans, a DJ's page and message
 * board, song favourites, song comments with replies and likes, and sharing, against a stub
 * server. Most tests log in with a token, open a DJ's page through the main screen's DJ tab, act
 * on list rows and then wait for both the server's records and the UI to agree. Private helpers
 * locate the DJ page, the board fragment and the song-comment sheet, seed extra comments, and read
 * follows and favourites per user from the server. tearDown logs out and resets the server, so
 * records a test adds or removes do not carry over.
 */
package com.selletec.music

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selletec.music.activities.DjInfoActivity
import com.selletec.music.activities.MyAttionActivity
import com.selletec.music.common.model.ChildComment
import com.selletec.music.common.model.ParentComment
import com.selletec.music.fragment.SongBbslistFragment
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.resetServerAndInitFresco()
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
        // Follows, favourites and board posts added by a test are server records, so the server is
        // reset after each test as well as before it.
        server.reset()
    }

    @Test
    fun followDjFromListAndSeeItInMyFollows() {
        Host.logInWithToken(1)
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(list, "DJ阿龙") != null }
        val switch = rowContaining(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu)
        // In the seed data user 1 does not yet follow DJ阿龙 but already follows DJ小峰.
        assertTrue(!switch.isChecked && rowContaining(list, "DJ小峰")!!.findViewById<SwitchCompat>(R.id.id_guanzhu).isChecked)
        switch.performClick()
        // Following DJ阿龙 must store a follow of DJ id 4 for user 1.
        Host.waitForAdvancingClock { follows(1).contains(4) }

        val attion = openActivity(MyAttionActivity::class.java)
        val gz = attion.findViewById<View>(R.id.down_view_pager).findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(gz, "DJ阿龙") != null && rowContaining(gz, "DJ小峰") != null }
        rowContaining(gz, "DJ阿龙")!!.findViewById<View>(R.id.id_guanzhu).performClick()
        // Unfollowing from the follows list must remove both the server record and that row.
        Host.waitForAdvancingClock { !follows(1).contains(4) && rowContaining(gz, "DJ阿龙") == null }

        Host.logInWithToken(3)
        val fans = openActivity(MyAttionActivity::class.java)
        // Tab 1 of the follows screen lists the user's fans. The user logged in on the line before
        // must see user 1 among them.
        clickTab(fans, 1)
        val pager = fans.findViewById<View>(R.id.down_view_pager)
        Host.waitForAdvancingClock { textViewContaining(pager, "VIP会员") != null }
        listRowOf(textViewContaining(pager, "测试用户")!!).findViewById<View>(R.id.id_guanzhu).performClick()
        // Following a fan back must store a follow by user 3 of id 1.
        Host.waitForAdvancingClock { follows(3).contains(1) }
    }

    @Test
    fun djPageShowsWorksAndBoardAndTakesMessages() {
        Host.logInWithToken(1)
        val page = openDjPage("DJ小峰")
        val pager = page.findViewById<View>(R.id.main_view_pager)
        // DJ小峰's works list must hold 10 songs. The null-safe chain reads 0 until the pager has
        // created the list.
        Host.waitForAdvancingClock { (pager.findViewById<RecyclerView>(R.id.download_recycler)?.adapter?.itemCount ?: 0) == 10 }
        assertEquals("粉丝：2", page.findViewById<TextView>(R.id.tvfsnum).text.toString())

        clickTab(page, 1)
        val board = boardList(page)
        Host.waitForAdvancingClock { rowContaining(board, "小峰老师能出一期车载串烧吗?") != null }
        // Runs 3 s of posted work, such as delayed image loads, so the screenshot is taken after
        // they finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        Host.capture(page, "dj_page")
        textViewContaining(board, "展开1条回复")!!.performClick()
        Host.waitForAdvancingClock { rowContaining(board, "安排上了,下周发布") != null }

        rowContaining(board, "小峰老师能出一期车载串烧吗?")!!.findViewById<View>(R.id.goodpanel).performClick()
        Host.waitForAdvancingClock { server.state().bbs.any { it["id"] == 6L && it["good"].toString().toDouble() == 5.0 } }

        val input = boardInput(page)
        input.setText("期待新作品")
        boardSend(page).performClick()
        // boardList is looked up again because the board's list may have been rebuilt after the
        // post.
        Host.waitForAdvancingClock { rowContaining(boardList(page), "期待新作品") != null }
    }

    @Test
    fun firstPostOnAnEmptyBoardTakesTheEmptyTextAway() {
        Host.logInWithToken(1)
        // DJ美美 has no board messages in the seed data, so the board starts on its empty text.
        val page = openDjPage("DJ美美")
        clickTab(page, 1)
        val root = boardFragment(page).requireView()
        Host.waitForAdvancingClock { textViewContaining(root, "暂无留言") != null }
        boardInput(page).setText("沙发")
        boardSend(page).performClick()
        Host.waitForAdvancingClock { rowContaining(boardList(page), "沙发") != null }
        // The empty text must be removed from the board's view, not just covered by the new row.
        assertEquals(null, textViewContaining(root, "暂无留言"))
    }

    @Test
    fun favouriteSongThenFindAndDeleteItInMyFavourites() {
        Host.logInWithToken(1)
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        Host.waitForAdvancingClock { works.adapter?.itemCount == 10 }
        val title = textViewContaining(works, "全中文嗨曲劲爆串烧第1辑")!!
        listRowOf(title).findViewById<View>(R.id.songfav).performClick()
        Host.waitForAdvancingClock { latestToast() == "收藏成功" }
        // Favouriting the first work must record song 1 for user 1 on the server.
        assertTrue(favs(1).contains(1))

        val history = openActivity(com.selletec.music.activities.HistoryActivity::class.java)
        // Tab 1 of the history screen lists favourites.
        clickTab(history, 1)
        Host.waitForAdvancingClock { history.findViewById<View>(R.id.view_pager).let { textViewContaining(it, "全中文嗨曲劲爆串烧第1辑") } != null }
        val fav = textViewContaining(history.findViewById(R.id.view_pager), "全中文嗨曲劲爆串烧第1辑")!!
        listRowOf(fav).findViewById<View>(R.id.btn_delfav).performClick()
        // Deleting must remove both the server record and the row.
        Host.waitForAdvancingClock { !favs(1).contains(1) && textViewContaining(history.findViewById(R.id.view_pager), "全中文嗨曲劲爆串烧第1辑") == null }
    }

    @Test
    fun songCommentsPostReplyExpandAndLike() {
        Host.logInWithToken(1)
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        Host.waitForAdvancingClock { works.adapter?.itemCount == 10 }
        listRowOf(textViewContaining(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songcomment).performClick()
        val dialog = bbsDialog(page)
        // The seed data gives song 1 two comments. Waiting on the count text also waits for the
        // sheet's view to exist.
        Host.waitForAdvancingClock { dialog.view?.findViewById<TextView>(R.id.bbsnum)?.text == "共有2条评论" }
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.pagelist_recycler)
        val input = root.findViewById<EditText>(R.id.etContent)
        val send = root.findViewById<View>(R.id.btnSend)

        send.performClick()
        // An empty input is refused with a toast before any request is sent.
        assertEquals("请输入内容哦！", latestToast())

        input.setText("循环播放中[点赞]")
        send.performClick()
        Host.waitForAdvancingClock { rowContaining(list, "循环播放中[点赞]") != null }
        assertEquals("共有3条评论", root.findViewById<TextView>(R.id.bbsnum).text.toString())

        // Tapping an existing comment makes it the reply target, so the next send posts a reply to
        // it.
        rowContaining(list, "音质很好,VIP下载很快")!!.performClick()
        input.setText("同意")
        send.performClick()
        Host.waitForAdvancingClock { textViewContaining(list, "展开1条回复") != null }
        textViewContaining(list, "展开1条回复")!!.performClick()
        Host.waitForAdvancingClock { rowContaining(list, "同意") != null }

        rowContaining(list, "同意")!!.findViewById<View>(R.id.goodpanel).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Checked after a single idle, before the server round trip, so the like count must show 1
        // at once.
        assertEquals("1", rowContaining(list, "同意")!!.findViewById<TextView>(R.id.goodnum).text.toString())
        Host.waitForAdvancingClock { server.state().bbs.any { it["content"] == "同意" && it["good"].toString().toDouble() == 1.0 } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        captureDialog(dialog.requireDialog(), "song_comments")

        // After logout the same sheet must stop a post: the test waits for a dialog with a
        // right-hand button, and no record may be stored.
        GlobalUtil.member_exitlogin()
        input.setText("游客评论")
        send.performClick()
        Host.waitForAdvancingClock { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_right) != null }
        assertTrue(server.state().bbs.none { it["content"] == "游客评论" })
    }

    @Test
    fun shareSongWithoutWechatOrQq() {
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        Host.waitForAdvancingClock { works.adapter?.itemCount == 10 }
        listRowOf(textViewContaining(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songshare).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The share panel is a child fragment of a top-level fragment, so it is searched one level
        // down.
        val share = (page as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is com.selletec.music.fragment.ShareinfoFragment }.requireView()
        share.findViewById<View>(R.id.wx).performClick()
        // With no WeChat package installed, the WeChat button fails at once with a toast, while QQ
        // fails later with a different toast.
        assertEquals("您还没有安装微信", latestToast())
        share.findViewById<View>(R.id.QQ).performClick()
        Host.waitForAdvancingClock { latestToast() == "分享失败" }
    }

    @Test
    fun guestIsAskedToLogInToFollow() {
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(list, "DJ阿龙") != null }
        val switch = rowContaining(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu)
        switch.performClick()
        Host.waitForAdvancingClock { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_right) != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the prompt the switch must be unchecked, and no follow may be stored for guest id
        // 0.
        assertTrue(!rowContaining(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu).isChecked)
        assertTrue(follows(0).isEmpty())
    }

    @Test
    fun commentListsPageByThirty() {
        // Adds comments 101 to 135 on song 1. With the two seeded ones the sheet reports 37.
        addComments(35, hid = 0L, firstId = 101L, text = "评论")
        val dialog = songOneComments()
        // Pages hold 30 top-level comments, so page 1 shows 30 and page 2 the remaining 7. Only
        // ParentComment items are counted, so replies in the list do not change the number.
        Host.waitForAdvancingClock { parents(dialog) == 30 }
        assertEquals("共有37条评论", dialog.requireView().findViewById<TextView>(R.id.bbsnum).text.toString())
        val refresh = dialog.requireView().findViewById<PullToRefreshLayout>(R.id.refresh_view)

        // A pull-down on page 1 must give the first-page toast.
        pullList(refresh, down = true)
        assertEquals("已经到首页啦！", latestToast())
        pullList(refresh, down = false)
        Host.waitForAdvancingClock { parents(dialog) == 7 && dialog.currentPage == 2 }
        // Page 2 is the last page, so a further pull-up gives the no-more toast.
        pullList(refresh, down = false)
        assertEquals("没有更多内容啦！", latestToast())
        pullList(refresh, down = true)
        Host.waitForAdvancingClock { parents(dialog) == 30 && dialog.currentPage == 1 }
    }

    @Test
    fun repliesLoadMoreAsTheNextPage() {
        // Adds replies 201 to 219 to comment 1. With its two seeded replies the expand link reads
        // 21.
        addComments(19, hid = 1L, firstId = 201L, text = "回复")
        val dialog = songOneComments()
        Host.waitForAdvancingClock { dialog.view?.let { textViewContaining(it, "展开21条回复") } != null }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.pagelist_recycler)
        textViewContaining(list, "展开21条回复")!!.performClick()
        Host.waitForAdvancingClock { textViewContaining(list, "加载更多回复..") != null }
        textViewContaining(list, "加载更多回复..")!!.performClick()
        Host.waitForAdvancingClock { textViewContaining(list, "没有更多了") != null }
        // After the extra page loads, all 21 replies must be in the sheet's items.
        assertEquals(21, dialog.items.count { it is ChildComment })
    }

    @Test
    fun aPostThatFailsAfterTheBoardIsClosedDoesNotCrash() {
        Host.logInWithToken(1)
        val page = openDjPage("DJ美美") as FragmentActivity
        clickTab(page, 1)
        Host.waitForAdvancingClock { textViewContaining(boardFragment(page).requireView(), "暂无留言") != null }
        boardInput(page).setText("沙发")
        val saved = System.getProperty("music.server")
        System.setProperty("music.server", "http://127.0.0.1:1")
        try {
            boardSend(page).performClick()
            // The board fragment is removed synchronously while the failing post is still in
            // flight. The failure toast must then arrive without a crash.
            page.supportFragmentManager.beginTransaction().remove(boardFragment(page)).commitNow()
            Host.waitForAdvancingClock { latestToast() == "发送失败" }
        } finally {
            System.setProperty("music.server", saved)
        }
    }

    /** Adds [count] comments on song 1 (replies to [hid], or top-level for 0) to the server, numbered in [text]. */
    private fun addComments(count: Int, hid: Long, firstId: Long, text: String) = synchronized(server.state()) {
        // Ids run from firstId to firstId + count - 1 and contents are numbered from 1. For
        // example, count 35 with firstId 101 gives ids 101 to 135 and contents text1 to text35.
        // The lock is held because server threads read the same list.
        for (n in 1..count) server.state().bbs.add(mutableMapOf("id" to (firstId + n - 1), "kind" to "song", "target" to 1L, "hid" to hid,
            "userid" to 2L, "content" to "$text$n", "good" to 0L, "bad" to 0L, "addtime" to "2025-11-01 10:00:00", "repleytouser" to ""))
    }

    /** Opens the comments of song 1 from DJ小峰's works. */
    private fun songOneComments(): SongBbslistFragment {
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        // The comment button only exists once the works list is filled, so the test waits for all
        // 10 rows first.
        Host.waitForAdvancingClock { works.adapter?.itemCount == 10 }
        listRowOf(textViewContaining(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songcomment).performClick()
        return bbsDialog(page)
    }

    /** A PNG of a dialog's window (the comment sheet), beside Host.capture's. */
    private fun captureDialog(dialog: android.app.Dialog, name: String) {
        val v = dialog.window!!.decorView
        // Needs a laid-out window. A width or height of 0 makes createBitmap throw.
        val bitmap = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(bitmap))
        // Files go to the screens.dir system property, or to target/screenshots when it is unset,
        // and mkdirs creates missing folders.
        val file = java.io.File(System.getProperty("screens.dir", "target/screenshots"), "$name.png")
        file.absoluteFile.parentFile?.mkdirs()
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun parents(dialog: SongBbslistFragment) = dialog.items.count { it is ParentComment }

    private fun follows(uid: Int) = synchronized(server.state()) {
        server.state().follows.filter { it["userid"].toString().toDouble().toInt() == uid }.map { it["djid"].toString().toDouble().toInt() }
    }

    private fun favs(uid: Int) = synchronized(server.state()) {
        server.state().favs.filter { it["userid"].toString().toDouble().toInt() == uid }.map { it["songid"].toString().toDouble().toInt() }
    }

    /** The main screen on its DJ tab. */
    private fun openDjList(): Activity {
        val main = openActivity(com.selletec.music.activities.MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "DJ" }.let { tabs.getTabAt(it)!!.view.performClick() }
        // idle() runs only tasks already due, without moving the clock, so that the tab switch can
        // take effect before the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    /** Taps a DJ in the DJ list and opens the page it starts. */
    private fun openDjPage(name: String): Activity {
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(list, name) != null }
        // The tap must start DjInfoActivity. That activity is then launched with the captured
        // intent, and its page is returned.
        rowContaining(list, name)!!.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(DjInfoActivity::class.java.name, intent.component!!.className)
        return openActivity(DjInfoActivity::class.java, intent)
    }

    /**
     * The board is a top-level fragment of the DJ page, unlike the song-comment sheet.
     */
    private fun boardFragment(page: Activity) = (page as FragmentActivity).supportFragmentManager.fragments
        .first { it is com.selletec.music.fragment.DjBbslistFragment }

    private fun boardList(page: Activity) = boardFragment(page).requireView().findViewById<RecyclerView>(R.id.pagelist_recycler)
    private fun boardInput(page: Activity) = boardFragment(page).requireView().findViewById<EditText>(R.id.etContent)
    private fun boardSend(page: Activity) = boardFragment(page).requireView().findViewById<View>(R.id.btnSend)

    private fun bbsDialog(page: Activity): SongBbslistFragment {
        // Idling first lets the pending transaction that shows the sheet commit. The sheet is then
        // found among the top-level fragments' children, and the cast throws if the match is of
        // another type.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (page as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SongBbslistFragment } as SongBbslistFragment
    }
}
