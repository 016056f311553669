package com.selletec.music

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.selletec.music.activities.LogActivity
import com.selletec.music.activities.PayActivity
import com.selletec.music.activities.SettingActivity
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.entity.member
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Host.server()
        server.reset()
        GlobalUtil.member_exitlogin()
        if (!Fresco.hasBeenInitialized()) XimalayaKotlin.FrescoInit(app)
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
        GlobalUtil.appcontrol_ad_showsplash = false
        GlobalUtil.ad_onoff_feedad = true
    }

    private fun login(name: String) {
        val body = FormBody.Builder().add("c", "member").add("a", "logincheck").add("username", name)
            .add("password", "e10adc3949ba59abbe56e057f20f883e").build()
        val text = OkHttpClient().newCall(Request.Builder().url(BaseConfit().baseUrl).post(body).build()).execute().body!!.string()
        GlobalUtil.member_login_set(Gson().fromJson(text, member::class.java))
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun Activity.click(id: Int) = v<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun vipScreenListsTheGroupsAndAChosenGroupMakesAnOrderThatStaysUnpaid() {
        login("test")
        val pay = open(PayActivity::class.java)
        Host.waitFor { pay.v<TextView>(R.id.groupname1).text == "包月VIP" }
        assertEquals("终身VIP", pay.v<TextView>(R.id.groupname5).text)
        assertEquals("50", pay.v<TextView>(R.id.paynum2).text)
        Host.capture(pay, "vip")
        pay.click(R.id.pay2)
        pay.click(R.id.btn_pay)
        assertEquals("未安装微信", toast())
        assertTrue(server.state().orders.isEmpty())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        pay.click(R.id.btn_pay)
        Host.waitFor { server.state().orders.isNotEmpty() }
        val order = server.state().orders.single()
        assertEquals(50.0, (order["paynum"] as Number).toDouble(), 0.0)
        assertEquals("unpaid", order["status"])
        assertEquals(1, (server.user(1)["groupid"] as Number).toInt())
    }

    @Test
    fun logsListTheMembersCoinsAndPoints() {
        login("test")
        val log = open(LogActivity::class.java, Intent(app, LogActivity::class.java).putExtra("seltype", "jifen"))
        assertEquals(1, log.v<ViewPager>(R.id.down_view_pager).currentItem)
        Host.waitFor { texts(log.window.decorView).containsAll(listOf("观看视频奖励", "活动赠送K币", "+ 16", "-3")) }
    }

    @Test
    fun turningAnAdSwitchOffIsRemembered() {
        GlobalUtil.appcontrol_ad_showsplash = true
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.settings_ad_feed_btn)
        assertEquals("设置成功，重启后生效", toast())
        assertFalse(GlobalUtil.ad_onoff_feedad)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.capture(settings, "settings")

        GlobalUtil.ad_onoff_feedad = true
        GlobalUtil.ad_onoff_prefs(false)
        assertFalse(GlobalUtil.ad_onoff_feedad)
        assertFalse(open(SettingActivity::class.java).v<SwitchCompat>(R.id.settings_ad_feed_btn).isChecked)
        assertTrue(GlobalUtil.ad_onoff_splash && GlobalUtil.ad_onoff_chaping)
    }

    @Test
    fun theUpdateCheckSaysWhenThereIsNoneAndDownloadsANewerOne() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.my_checkupdate)
        Host.waitFor { toast() == "当前已是最新版本" }

        server.state().config["version"] = "0.0.29"
        settings.click(R.id.my_checkupdate)
        Host.waitFor { dialogText() == "发现新版本v0.0.29,是否现在更新?" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        Host.waitFor { File(app.cacheDir, "apk/djmusic-0.0.29.apk").length() == 8192L }
    }

    @Test
    fun exitEndsTheProcess() {
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.my_exitapp)
        assertEquals("确定退出应用?", dialogText())
        var status: Int? = null
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit")
            }
        })
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right)!!.performClick()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(old)
        }
        assertEquals(0, status)
    }

    @Test
    fun versionsCompareNumberByNumber() {
        assertEquals(1, GlobalUtil.compareVersion("0.0.29", "0.0.28"))
        assertEquals(-1, GlobalUtil.compareVersion("0.0.9", "0.0.10"))
        assertEquals(1, GlobalUtil.compareVersion("0.1", "0.0.99"))
        assertEquals(0, GlobalUtil.compareVersion("1.0", "1.0.0"))
        assertEquals(0, GlobalUtil.compareVersion("0.0.28", "0.0.28"))
    }
}
