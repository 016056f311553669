/*
 * Drives the member message, chat, feedback and help screens against a StubServer, and checks both
 * the views and the server's stored state. setUp resets the server and Fresco. Tests that need a
 * member log in as user 1 through Host. tearDown logs out and resets the server so static login
 * and stored messages don't carry into the next test. A tapped row only records its intent, so
 * each test takes the next started intent from the shadow and opens that activity itself.
 * Server-side checks go through between, which reads the message list under the state object's
 * lock.
 */
package com.selletec.music

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.activities.HelplistActivity
import com.selletec.music.activities.SuggestionActivity
import com.selletec.music.member.activities.MessageActivity
import com.selletec.music.member.activities.MessageDetailActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessagesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Host.resetServerAndInitFresco()
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
        server.reset()
    }

    @Test
    fun readAndSendMessagesThenClearAll() {
        Host.logInWithToken(1)
        val msgs = openActivity(MessageActivity::class.java)
        val list = msgs.findViewById<RecyclerView>(R.id.pagelist_recycler)
        // The inbox fills asynchronously, so both the DJ conversation row and the system-message
        // row must exist before counts are read.
        Host.waitForAdvancingClock { rowContaining(list, "DJ小峰") != null && rowContaining(list, "系统消息") != null }
        assertEquals("1", rowContaining(list, "DJ小峰")!!.findViewById<TextView>(R.id.tvUnread).text.toString())

        rowContaining(list, "DJ小峰")!!.performClick()
        // Opening the conversation is expected to mark user 3's messages to user 1 as read on the
        // server, taking the unread count from 1 to 0.
        Host.waitForAdvancingClock { unread(1, 3) == 0 }
        // The click only records this intent; the chat activity is built from it on the next line.
        val intent: Intent = shadowOf(msgs).nextStartedActivity
        val chat = openActivity(MessageDetailActivity::class.java, intent)
        val lines = chat.findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(lines, "有的,开通VIP后切换超高清音质即可") != null }

        // Sending with empty input must be refused with a toast and send nothing.
        chat.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("请输入消息内容", latestToast())
        chat.findViewById<EditText>(R.id.etContent).setText("好的,谢谢[微笑]")
        chat.findViewById<View>(R.id.btnSend).performClick()
        Host.waitForAdvancingClock { sent(1, 3).contains("好的,谢谢[微笑]") }
        // The new row's llError being hidden is taken as the server having accepted the send.
        Host.waitForAdvancingClock { rowContaining(lines, "好的,谢谢")?.findViewById<View>(R.id.llError)?.visibility == View.GONE }
        chat.findViewById<EditText>(R.id.etContent).setText("下周见")
        chat.findViewById<View>(R.id.btnSend).performClick()
        Host.waitForAdvancingClock { rowContaining(lines, "下周见")?.findViewById<View>(R.id.llError)?.visibility == View.GONE }
        // Moving the main looper clock on three seconds lets delayed UI work run before the time
        // label is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(rowContaining(lines, "下周见") != null)
        assertTrue(rowContaining(lines, "好的,谢谢")!!.findViewById<View>(R.id.tvTime).isShown)
        Host.capture(chat, "chat")

        shadowOf(Looper.getMainLooper()).idle()
        msgs.findViewById<View>(R.id.clear_all_btn).performClick()
        confirmDialog()
        // Clearing must empty the list and, per the last assert, remove the messages in both
        // directions on the server.
        Host.waitForAdvancingClock { list.adapter!!.itemCount == 0 }
        assertTrue(msgs.findViewById<View>(R.id.nullpanel).isShown)
        assertEquals(0, sent(1, 3).size + sent(3, 1).size)
    }

    @Test
    fun chatLoadsOlderPagesAbove() {
        Host.logInWithToken(1)
        // Adds fifteen messages from user 3 to user 1, with msgid 101 to 115 and addtime minutes
        // 01 to 15, all already read.
        synchronized(server.state()) {
            for (n in 1..15) server.state().msgs.add(mutableMapOf("msgid" to (100L + n), "senduserid" to 3L, "getuserid" to 1L,
                "msgtitle" to "", "msgcontent" to "第${n}条", "isread" to 1L, "issys" to 0L, "ischeck" to 1L,
                "addtime" to "2025-11-01 10:%02d:00".format(n)))
        }
        // The conversation entry that the chat activity reads from its extra: user 3 talking to
        // user 1.
        val json = """{"id":4,"lastmsgtitle":"","lastmsgtime":"","senduserid":3,"userid":1,"noreadnum":0,"upic":"","petname":"DJ小峰","username":"djxiaofeng","issys":0}"""
        val chat = openActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("messagetype_list", json))
        // The first page holds ten items, the newest ten: 第6条 to 第15条.
        Host.waitForAdvancingClock { chat.Dj_datalist.size == 10 }
        assertEquals("第15条", chat.Dj_datalist.last().msgcontent)
        val refresh = chat.findViewById<PullToRefreshLayout>(R.id.refresh_view)
        pullList(refresh, down = true)
        // Pulling down prepends an older page: 17 = 10 + 7. By the asserts below these are two
        // earlier stored messages, then 第1条 to 第5条, which puts 第6条 at index 7.
        Host.waitForAdvancingClock { chat.Dj_datalist.size == 17 }
        assertEquals("你好,请问串烧第1辑有无损版吗?", chat.Dj_datalist.first().msgcontent)
        assertEquals("第6条", chat.Dj_datalist[7].msgcontent)
        pullList(refresh, down = true)
        // A further pull finds nothing older, so only the no-more toast appears.
        assertEquals("没有更多内容啦！", latestToast())
        pullList(refresh, down = false)
        // Pulling up reloads from page one, which drops the list back to ten items.
        Host.waitForAdvancingClock { chat.Dj_datalist.size == 10 && chat.currentPage == 1 }
    }

    @Test
    fun sendFeedbackAndFindItWithAnswers() {
        Host.logInWithToken(1)
        val page = openActivity(SuggestionActivity::class.java)
        val text = page.findViewById<EditText>(R.id.jieshao)
        // The type check fires before the content check, and content of only spaces counts as
        // empty.
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择留言类型", latestToast())
        page.findViewById<View>(R.id.qttype_one).performClick()
        text.setText("  ")
        page.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请输入反馈内容", latestToast())
        text.setText("播放页能加歌词吗")
        page.findViewById<View>(R.id.btn_submit).performClick()
        // userid is compared as a double so the check holds whether the stored number is a Long or
        // a Double.
        Host.waitForAdvancingClock { synchronized(server.state()) { server.state().suggests.any { it["jieshao"] == "播放页能加歌词吗" && it["userid"].toString().toDouble() == 1.0 } } }

        // Tab 1 is expected to list the sent feedback as awaiting a reply, next to an older
        // answered entry.
        clickTab(page, 1)
        val list = page.findViewById<View>(R.id.down_view_pager).findViewById<RecyclerView>(R.id.pagelist_recycler)
        Host.waitForAdvancingClock { rowContaining(list, "播放页能加歌词吗") != null }
        assertTrue(textViewContaining(rowContaining(list, "播放页能加歌词吗")!!, "待回复") != null)
        val answered = rowContaining(list, "下载的歌曲在哪个文件夹?")!!
        assertTrue(textViewContaining(answered, "下载的舞曲保存在手机存储的 Music 文件夹中。") != null)
        answered.performClick()
        val info = openActivity(com.selletec.music.activities.SuggestionInfoActivity::class.java,
            shadowOf(page).nextStartedActivity)
        Host.waitForAdvancingClock { info.findViewById<TextView>(R.id.id_answer).text.toString() == "下载的舞曲保存在手机存储的 Music 文件夹中。" }
    }

    @Test
    fun readHelpArticlesBySort() {
        val page = openActivity(HelplistActivity::class.java)
        val pager = page.findViewById<View>(R.id.down_view_pager)
        Host.waitForAdvancingClock { textViewContaining(pager, "如何下载舞曲?") != null }
        listRowOf(textViewContaining(pager, "如何开通VIP?")!!).performClick()
        val info = openActivity(com.selletec.music.activities.HelpInfoActivity::class.java,
            shadowOf(page).nextStartedActivity)
        Host.waitForAdvancingClock { info.findViewById<TextView>(R.id.id_newstitle).text.toString() == "如何开通VIP?" }
        // Three seconds on the main clock let delayed work on the main looper run before the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Host.capture(info, "help_article")
        clickTab(page, 1)
        Host.waitForAdvancingClock { textViewContaining(pager, "系统维护公告") != null }
    }

    private fun between(from: Int, to: Int) = synchronized(server.state()) {
        server.state().msgs.filter { it["senduserid"].toString().toDouble().toInt() == from && it["getuserid"].toString().toDouble().toInt() == to }
    }

    private fun sent(from: Int, to: Int) = between(from, to).map { it["msgcontent"].toString() }

    /**
     * Counts messages from other to me whose isread is 0.
     */
    private fun unread(me: Int, other: Int) = between(other, me).count { it["isread"].toString().toDouble().toInt() == 0 }
}
