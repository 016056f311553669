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
import com.selletec.music.common.model.ParentComment
import com.selletec.music.fragment.SongBbslistFragment
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import com.facebook.drawee.backends.pipeline.Fresco
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.server()
        server.reset()
        if (!Fresco.hasBeenInitialized()) XimalayaKotlin.FrescoInit(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
        server.reset()
    }

    @Test
    fun followDjFromListAndSeeItInMyFollows() {
        login(1)
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(list, "DJ阿龙") != null }
        val switch = rowOf(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu)
        assertTrue(!switch.isChecked && rowOf(list, "DJ小峰")!!.findViewById<SwitchCompat>(R.id.id_guanzhu).isChecked)
        switch.performClick()
        waitFor { follows(1).contains(4) }

        val attion = Robolectric.buildActivity(MyAttionActivity::class.java).setup().get()
        val gz = attion.findViewById<View>(R.id.down_view_pager).findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(gz, "DJ阿龙") != null && rowOf(gz, "DJ小峰") != null }
        rowOf(gz, "DJ阿龙")!!.findViewById<View>(R.id.id_guanzhu).performClick()
        waitFor { !follows(1).contains(4) && rowOf(gz, "DJ阿龙") == null }

        login(3)
        val fans = Robolectric.buildActivity(MyAttionActivity::class.java).setup().get()
        tab(fans, 1)
        val pager = fans.findViewById<View>(R.id.down_view_pager)
        waitFor { textView(pager, "VIP会员") != null }
        rowView(pager, textView(pager, "测试用户")!!).findViewById<View>(R.id.id_guanzhu).performClick()
        waitFor { follows(3).contains(1) }
    }

    @Test
    fun djPageShowsWorksAndBoardAndTakesMessages() {
        login(1)
        val page = openDjPage("DJ小峰")
        val pager = page.findViewById<View>(R.id.main_view_pager)
        waitFor { (pager.findViewById<RecyclerView>(R.id.download_recycler)?.adapter?.itemCount ?: 0) == 10 }
        assertEquals("粉丝：2", page.findViewById<TextView>(R.id.tvfsnum).text.toString())

        tab(page, 1)
        val board = boardList(page)
        waitFor { rowOf(board, "小峰老师能出一期车载串烧吗?") != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        Host.capture(page, "dj_page")
        textView(board, "展开1条回复")!!.performClick()
        waitFor { rowOf(board, "安排上了,下周发布") != null }

        rowOf(board, "小峰老师能出一期车载串烧吗?")!!.findViewById<View>(R.id.goodpanel).performClick()
        waitFor { server.state().bbs.any { it["id"] == 6L && it["good"].toString().toDouble() == 5.0 } }

        val input = boardInput(page)
        input.setText("期待新作品")
        boardSend(page).performClick()
        waitFor { rowOf(boardList(page), "期待新作品") != null }
    }

    @Test
    fun favouriteSongThenFindAndDeleteItInMyFavourites() {
        login(1)
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        waitFor { works.adapter?.itemCount == 10 }
        val title = textView(works, "全中文嗨曲劲爆串烧第1辑")!!
        rowView(works, title).findViewById<View>(R.id.songfav).performClick()
        waitFor { favs(1).contains(1) }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        val history = Robolectric.buildActivity(com.selletec.music.activities.HistoryActivity::class.java).setup().get()
        tab(history, 1)
        waitFor { history.findViewById<View>(R.id.view_pager).let { textView(it, "全中文嗨曲劲爆串烧第1辑") } != null }
        val fav = textView(history.findViewById(R.id.view_pager), "全中文嗨曲劲爆串烧第1辑")!!
        rowView(fav.parent as View, fav).findViewById<View>(R.id.btn_delfav).performClick()
        waitFor { !favs(1).contains(1) && textView(history.findViewById(R.id.view_pager), "全中文嗨曲劲爆串烧第1辑") == null }
    }

    @Test
    fun songCommentsPostReplyExpandAndLike() {
        login(1)
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        waitFor { works.adapter?.itemCount == 10 }
        rowView(works, textView(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songcomment).performClick()
        val dialog = bbsDialog(page)
        waitFor { dialog.view?.findViewById<TextView>(R.id.bbsnum)?.text == "共有2条评论" }
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.pagelist_recycler)
        val input = root.findViewById<EditText>(R.id.etContent)
        val send = root.findViewById<View>(R.id.btnSend)

        send.performClick()
        assertEquals("请输入内容哦！", ShadowToast.getTextOfLatestToast())

        input.setText("循环播放中[点赞]")
        send.performClick()
        waitFor { rowOf(list, "循环播放中[点赞]") != null }
        assertEquals("共有3条评论", root.findViewById<TextView>(R.id.bbsnum).text.toString())

        rowOf(list, "音质很好,VIP下载很快")!!.performClick()
        input.setText("同意")
        send.performClick()
        waitFor { textView(list, "展开1条回复") != null }
        textView(list, "展开1条回复")!!.performClick()
        waitFor { rowOf(list, "同意") != null }

        rowOf(list, "同意")!!.findViewById<View>(R.id.goodpanel).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("1", rowOf(list, "同意")!!.findViewById<TextView>(R.id.goodnum).text.toString())
        waitFor { server.state().bbs.any { it["content"] == "同意" && it["good"].toString().toDouble() == 1.0 } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        captureDialog(dialog.requireDialog(), "song_comments")

        GlobalUtil.member_exitlogin()
        input.setText("游客评论")
        send.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_right) != null }
        assertTrue(server.state().bbs.none { it["content"] == "游客评论" })
    }

    @Test
    fun shareSongWithoutWechatOrQq() {
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        waitFor { works.adapter?.itemCount == 10 }
        rowView(works, textView(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songshare).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val share = (page as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is com.selletec.music.fragment.ShareinfoFragment }.requireView()
        share.findViewById<View>(R.id.wx).performClick()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        share.findViewById<View>(R.id.QQ).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "分享失败" }
    }

    @Test
    fun guestIsAskedToLogInToFollow() {
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(list, "DJ阿龙") != null }
        val switch = rowOf(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu)
        switch.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_right) != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!rowOf(list, "DJ阿龙")!!.findViewById<SwitchCompat>(R.id.id_guanzhu).isChecked)
        assertTrue(follows(0).isEmpty())
    }

    @Test
    fun commentListsPageByThirty() {
        synchronized(server.state()) {
            for (n in 1..35) server.state().bbs.add(mutableMapOf("id" to (100L + n), "kind" to "song", "target" to 1L, "hid" to 0L,
                "userid" to 2L, "content" to "评论$n", "good" to 0L, "bad" to 0L, "addtime" to "2025-11-01 10:00:00", "repleytouser" to ""))
        }
        val page = openDjPage("DJ小峰")
        val works = page.findViewById<View>(R.id.main_view_pager).findViewById<RecyclerView>(R.id.download_recycler)
        waitFor { works.adapter?.itemCount == 10 }
        rowView(works, textView(works, "全中文嗨曲劲爆串烧第1辑")!!).findViewById<View>(R.id.songcomment).performClick()
        val dialog = bbsDialog(page)
        waitFor { parents(dialog) == 30 }
        assertEquals("共有37条评论", dialog.requireView().findViewById<TextView>(R.id.bbsnum).text.toString())
        val refresh = dialog.requireView().findViewById<PullToRefreshLayout>(R.id.refresh_view)

        pull(refresh, down = true)
        assertEquals("已经到首页啦！", ShadowToast.getTextOfLatestToast())
        pull(refresh, down = false)
        waitFor { parents(dialog) == 7 && dialog.currentPage == 2 }
        pull(refresh, down = false)
        assertEquals("没有更多内容啦！", ShadowToast.getTextOfLatestToast())
        pull(refresh, down = true)
        waitFor { parents(dialog) == 30 && dialog.currentPage == 1 }
    }

    /** A PNG of a dialog's window (the comment sheet), beside Host.capture's. */
    private fun captureDialog(dialog: android.app.Dialog, name: String) {
        val v = dialog.window!!.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(bitmap))
        val file = java.io.File(System.getProperty("screens.dir", "target/screenshots"), "$name.png")
        file.absoluteFile.parentFile?.mkdirs()
        java.io.FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun parents(dialog: SongBbslistFragment) = dialog.items.count { it is ParentComment }

    /** Host.waitFor, with the clock moving on so that frames and delayed work run. */
    private fun waitFor(done: () -> Boolean) = Host.waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

    private fun login(uid: Int) {
        synchronized(server.state()) { server.user(uid)["token"] = "token$uid" }
        GlobalUtil.member_islogin = true
        GlobalUtil.member_userid = uid
        GlobalUtil.member_token = "token$uid"
    }

    private fun follows(uid: Int) = synchronized(server.state()) {
        server.state().follows.filter { it["userid"].toString().toDouble().toInt() == uid }.map { it["djid"].toString().toDouble().toInt() }
    }

    private fun favs(uid: Int) = synchronized(server.state()) {
        server.state().favs.filter { it["userid"].toString().toDouble().toInt() == uid }.map { it["songid"].toString().toDouble().toInt() }
    }

    /** The main screen on its DJ tab. */
    private fun openDjList(): Activity {
        val main = Robolectric.buildActivity(com.selletec.music.activities.MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "DJ" }.let { tabs.getTabAt(it)!!.view.performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    /** Taps a DJ in the DJ list and opens the page it starts. */
    private fun openDjPage(name: String): Activity {
        val main = openDjList()
        val list = main.findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(list, name) != null }
        rowOf(list, name)!!.performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(DjInfoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DjInfoActivity::class.java, intent).setup().get()
    }

    private fun tab(activity: Activity, index: Int) {
        val tabs = findTabs(activity.window.decorView)!!
        tabs.getTabAt(index)!!.view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun findTabs(v: View): TabLayout? = when (v) {
        is TabLayout -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findTabs(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun boardFragment(page: Activity) = (page as FragmentActivity).supportFragmentManager.fragments
        .first { it is com.selletec.music.fragment.DjBbslistFragment }

    private fun boardList(page: Activity) = boardFragment(page).requireView().findViewById<RecyclerView>(R.id.pagelist_recycler)
    private fun boardInput(page: Activity) = boardFragment(page).requireView().findViewById<EditText>(R.id.etContent)
    private fun boardSend(page: Activity) = boardFragment(page).requireView().findViewById<View>(R.id.btnSend)

    private fun bbsDialog(page: Activity): SongBbslistFragment {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (page as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is SongBbslistFragment } as SongBbslistFragment
    }

    /** Drags the list down (refresh) or up (load more) as a finger would. */
    private fun pull(layout: PullToRefreshLayout, down: Boolean) {
        val f = PullToRefreshLayout::class.java.getDeclaredField("listener").apply { isAccessible = true }
        val l = f.get(layout) as PullToRefreshLayout.OnRefreshListener
        if (down) l.onRefresh(layout) else l.onLoadMore(layout)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun textView(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString().contains(text) && it.isShown }
        is android.view.ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { textView(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The list row (child of a RecyclerView) holding a view with this text. */
    private fun rowOf(list: RecyclerView, text: String): View? = textView(list, text)?.let { rowView(list, it) }

    private fun rowView(list: View, v: View): View {
        var cur = v
        while (cur.parent !is RecyclerView) cur = cur.parent as View
        return cur
    }
}
