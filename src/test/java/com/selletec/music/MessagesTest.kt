package com.selletec.music

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.tabs.TabLayout
import com.selletec.music.activities.HelplistActivity
import com.selletec.music.activities.SuggestionActivity
import com.selletec.music.member.activities.MessageActivity
import com.selletec.music.member.activities.MessageDetailActivity
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessagesTest {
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
    fun readAndSendMessagesThenClearAll() {
        login(1)
        val msgs = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = msgs.findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(list, "DJ小峰") != null && rowOf(list, "系统消息") != null }
        assertEquals("1", rowOf(list, "DJ小峰")!!.findViewById<TextView>(R.id.tvUnread).text.toString())

        rowOf(list, "DJ小峰")!!.performClick()
        waitFor { unread(1, 3) == 0 }
        val intent: Intent = shadowOf(msgs).nextStartedActivity
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        val lines = chat.findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(lines, "有的,开通VIP后切换超高清音质即可") != null }

        chat.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast())
        chat.findViewById<EditText>(R.id.etContent).setText("好的,谢谢[微笑]")
        chat.findViewById<View>(R.id.btnSend).performClick()
        waitFor { sent(1, 3).contains("好的,谢谢[微笑]") }
        waitFor { rowOf(lines, "好的,谢谢")?.findViewById<View>(R.id.llError)?.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Host.capture(chat, "chat")

        shadowOf(Looper.getMainLooper()).idle()
        msgs.findViewById<View>(R.id.clear_all_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        waitFor { list.adapter!!.itemCount == 0 }
        assertTrue(msgs.findViewById<View>(R.id.nullpanel).isShown)
        assertEquals(0, sent(1, 3).size + sent(3, 1).size)
    }

    @Test
    fun chatLoadsOlderPagesAbove() {
        login(1)
        synchronized(server.state()) {
            for (n in 1..15) server.state().msgs.add(mutableMapOf("msgid" to (100L + n), "senduserid" to 3L, "getuserid" to 1L,
                "msgtitle" to "", "msgcontent" to "第${n}条", "isread" to 1L, "issys" to 0L, "ischeck" to 1L,
                "addtime" to "2025-11-01 10:%02d:00".format(n)))
        }
        val json = """{"id":4,"lastmsgtitle":"","lastmsgtime":"","senduserid":3,"userid":1,"noreadnum":0,"upic":"","petname":"DJ小峰","username":"djxiaofeng","issys":0}"""
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("messagetype_list", json)).setup().get()
        waitFor { chat.Dj_datalist.size == 10 }
        assertEquals("第15条", chat.Dj_datalist.last().msgcontent)
        val refresh = chat.findViewById<PullToRefreshLayout>(R.id.refresh_view)
        pull(refresh, down = true)
        waitFor { chat.Dj_datalist.size == 17 }
        assertEquals("你好,请问串烧第1辑有无损版吗?", chat.Dj_datalist.first().msgcontent)
        assertEquals("第6条", chat.Dj_datalist[7].msgcontent)
        pull(refresh, down = true)
        assertEquals("没有更多内容啦！", ShadowToast.getTextOfLatestToast())
        pull(refresh, down = false)
        waitFor { chat.Dj_datalist.size == 10 && chat.currentPage == 1 }
    }

    @Test
    fun sendFeedbackAndFindItWithAnswers() {
        login(1)
        val page = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        val text = page.findViewById<EditText>(R.id.jieshao)
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择留言类型", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.qttype_one).performClick()
        text.setText("  ")
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        text.setText("播放页能加歌词吗")
        page.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { synchronized(server.state()) { server.state().suggests.any { it["jieshao"] == "播放页能加歌词吗" && it["userid"].toString().toDouble() == 1.0 } } }

        tab(page, 1)
        val list = page.findViewById<View>(R.id.down_view_pager).findViewById<RecyclerView>(R.id.pagelist_recycler)
        waitFor { rowOf(list, "播放页能加歌词吗") != null }
        assertTrue(textIn(rowOf(list, "播放页能加歌词吗")!!, "待回复") != null)
        val answered = rowOf(list, "下载的歌曲在哪个文件夹?")!!
        assertTrue(textIn(answered, "下载的舞曲保存在手机存储的 Music 文件夹中。") != null)
        answered.performClick()
        val info = Robolectric.buildActivity(com.selletec.music.activities.SuggestionInfoActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        waitFor { info.findViewById<TextView>(R.id.id_answer).text.toString() == "下载的舞曲保存在手机存储的 Music 文件夹中。" }
    }

    @Test
    fun readHelpArticlesBySort() {
        val page = Robolectric.buildActivity(HelplistActivity::class.java).setup().get()
        val pager = page.findViewById<View>(R.id.down_view_pager)
        waitFor { textIn(pager, "如何下载舞曲?") != null }
        rowView(textIn(pager, "如何开通VIP?")!!).performClick()
        val info = Robolectric.buildActivity(com.selletec.music.activities.HelpInfoActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        waitFor { info.findViewById<TextView>(R.id.id_newstitle).text.toString() == "如何开通VIP?" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Host.capture(info, "help_article")
        tab(page, 1)
        waitFor { textIn(pager, "系统维护公告") != null }
    }

    /** Host.waitFor, with the clock moving on so that frames and delayed work run. */
    private fun waitFor(done: () -> Boolean) = Host.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); done() }

    private fun login(uid: Int) {
        synchronized(server.state()) { server.user(uid)["token"] = "token$uid" }
        GlobalUtil.member_islogin = true
        GlobalUtil.member_userid = uid
        GlobalUtil.member_token = "token$uid"
    }

    private fun between(from: Int, to: Int) = synchronized(server.state()) {
        server.state().msgs.filter { it["senduserid"].toString().toDouble().toInt() == from && it["getuserid"].toString().toDouble().toInt() == to }
    }

    private fun sent(from: Int, to: Int) = between(from, to).map { it["msgcontent"].toString() }

    private fun unread(me: Int, other: Int) = between(other, me).count { it["isread"].toString().toDouble().toInt() == 0 }

    private fun tab(activity: Activity, index: Int) {
        findTabs(activity.window.decorView)!!.getTabAt(index)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findTabs(v: View): TabLayout? = when (v) {
        is TabLayout -> v
        is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findTabs(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Drags the list down (refresh) or up (load more) through its listener. */
    private fun pull(layout: PullToRefreshLayout, down: Boolean) {
        val l = PullToRefreshLayout::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(layout) as PullToRefreshLayout.OnRefreshListener
        if (down) l.onRefresh(layout) else l.onLoadMore(layout)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textIn(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString().contains(text) && it.isShown }
        is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { textIn(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun rowOf(list: RecyclerView, text: String): View? = textIn(list, text)?.let { rowView(it) }

    private fun rowView(v: View): View {
        var cur = v
        while (cur.parent !is RecyclerView) cur = cur.parent as View
        return cur
    }
}
