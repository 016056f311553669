/*
 * Robolectric tests cover the VIP purchase screen, the coin and points logs, the ad switches, the
 * update check, the exit command and version comparison, against a stub server. Tests reach app
 * state through GlobalUtil's static flags and the server's state, and they fake the conditions
 * around the app: an installed package, a granted permission, an unreachable server address, or a
 * SecurityManager that stops the exit. Each test starts from a freshly reset server. tearDown logs
 * out and puts the ad flags back to the values the tests assume.
 */
package com.selletec.music

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import com.selletec.music.activities.LogActivity
import com.selletec.music.activities.PayActivity
import com.selletec.music.activities.SettingActivity
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use fetches the current test application instead of holding an earlier
     * one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Host.resetServerAndInitFresco()
    }

    @After
    fun tearDown() {
        GlobalUtil.member_exitlogin()
        // Resets the static ad flags that turningAnAdSwitchOffIsRemembered changes, so the next
        // test starts from splash off and feed ads on.
        GlobalUtil.appcontrol_ad_showsplash = false
        GlobalUtil.ad_onoff_feedad = true
    }

    @Test
    fun vipScreenListsTheGroupsAndAChosenGroupMakesAnOrderThatStaysUnpaid() {
        Host.logInThroughServer("test")
        val pay = openActivity(PayActivity::class.java)
        Host.waitFor { pay.find<TextView>(R.id.groupname1).text == "包月VIP" }
        assertEquals("终身VIP", pay.find<TextView>(R.id.groupname5).text)
        assertEquals("50", pay.find<TextView>(R.id.paynum2).text)
        Host.capture(pay, "vip")
        // The second group's slot is chosen. The order checked below must carry that slot's price
        // of 50.
        pay.click(R.id.pay2)
        pay.click(R.id.btn_pay)
        // No WeChat package is installed yet, so paying must stop at a toast and create no server
        // order.
        assertEquals("未安装微信", latestToast())
        assertTrue(server.state().orders.isEmpty())

        // Registers a package with this name with Robolectric's package manager, so the app's
        // check for an installed WeChat passes.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        pay.click(R.id.btn_pay)
        Host.waitFor { server.state().orders.isNotEmpty() }
        val order = server.state().orders.single()
        // The order amount must equal the chosen group's price, compared as a double with zero
        // tolerance.
        assertEquals(50.0, (order["paynum"] as Number).toDouble(), 0.0)
        assertEquals("unpaid", order["status"])
        // Creating an order must not change the member's group: user 1's groupid stays 1 while the
        // order is unpaid.
        assertEquals(1, (server.user(1)["groupid"] as Number).toInt())
    }

    @Test
    fun vipScreenWithFewerGroupsFillsTheirSlotsAndRefusesAnEmptyOne() {
        // Clearing subList(3, size) keeps only the first three groups. Slots 4 and 5 on the screen
        // then have no group behind them.
        synchronized(server.state()) { server.state().groups.subList(3, server.state().groups.size).clear() }
        Host.logInThroughServer("test")
        val pay = openActivity(PayActivity::class.java)
        Host.waitFor { pay.find<TextView>(R.id.groupname2).text == "季度VIP" }
        assertEquals("包月VIP", pay.find<TextView>(R.id.groupname1).text)
        // Slot 5 is empty, so paying must be refused with a toast instead of an order.
        pay.click(R.id.pay5)
        pay.click(R.id.btn_pay)
        assertEquals("请选择充值类型", latestToast())
    }

    @Test
    fun logsListTheMembersCoinsAndPoints() {
        Host.logInThroughServer("test")
        val log = openActivity(LogActivity::class.java, Intent(app, LogActivity::class.java).putExtra("seltype", "jifen"))
        // The jifen extra must open the logs pager on page 1.
        assertEquals(1, log.find<ViewPager>(R.id.down_view_pager).currentItem)
        Host.waitFor { textsIn(log.window.decorView).containsAll(listOf("观看视频奖励", "活动赠送K币", "+ 16", "-3")) }

        val refresh = log.find<PullToRefreshLayout>(R.id.refresh_view)
        val saved = System.getProperty("music.server")
        System.setProperty("music.server", "http://127.0.0.1:1")
        try {
            val t = SystemClock.uptimeMillis()
            // Performs the pull-down by hand: a DOWN at y 100, then forty moves from 120 to 900 in
            // 20-pixel steps, then an UP at 900.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            for (y in 120..900 step 20) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f, 900f, 0))
            // Checked right after the UP with no looper idling, so the refreshing text must appear
            // at once.
            assertTrue(textsIn(refresh).contains("正在刷新..."))
            Host.waitForAdvancingClock { textsIn(refresh).contains("刷新失败") }
        } finally {
            System.setProperty("music.server", saved)
        }
    }

    @Test
    fun turningAnAdSwitchOffIsRemembered() {
        // Set first so the settings screen opens with the splash flag on. The assertion at the end
        // checks that this flag survives the reload.
        GlobalUtil.appcontrol_ad_showsplash = true
        val settings = openActivity(SettingActivity::class.java)
        settings.click(R.id.settings_ad_feed_btn)
        assertEquals("设置成功，重启后生效", latestToast())
        // The tap must clear the in-memory flag straight away, even though the toast says the
        // change applies after a restart.
        assertFalse(GlobalUtil.ad_onoff_feedad)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.capture(settings, "settings")

        // Puts the in-memory flag back to true. The next call must then bring back false from what
        // the tap stored.
        GlobalUtil.ad_onoff_feedad = true
        GlobalUtil.ad_onoff_prefs(false)
        assertFalse(GlobalUtil.ad_onoff_feedad)
        assertFalse(openActivity(SettingActivity::class.java).find<SwitchCompat>(R.id.settings_ad_feed_btn).isChecked)
        // Reloading must leave the splash and interstitial flags on, because only the feed switch
        // was turned off.
        assertTrue(GlobalUtil.ad_onoff_splash && GlobalUtil.ad_onoff_chaping)
    }

    @Test
    fun theUpdateCheckSaysWhenThereIsNoneAndDownloadsANewerOne() {
        // The storage permission is granted up front so the download step can go ahead without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = openActivity(SettingActivity::class.java)
        settings.click(R.id.my_checkupdate)
        Host.waitFor { latestToast() == "当前已是最新版本" }

        // Raising the server's version makes the next check find a newer release.
        server.state().config["version"] = "0.0.29"
        settings.click(R.id.my_checkupdate)
        Host.waitFor { latestDialogText() == "发现新版本v0.0.29,是否现在更新?" }
        confirmDialog()
        // Waits until the downloaded file in the cache's apk folder is exactly 8192 bytes long,
        // which means the whole download was written.
        Host.waitFor { File(app.cacheDir, "apk/djmusic-0.0.29.apk").length() == 8192L }

        // A version with a non-numeric suffix must still be offered as newer, and confirming it
        // must close the dialog.
        server.state().config["version"] = "0.1.0 beta"
        settings.click(R.id.my_checkupdate)
        Host.waitForAdvancingClock { latestDialogText() == "发现新版本v0.1.0 beta,是否现在更新?" }
        confirmDialog()
        Host.waitForAdvancingClock { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun exitEndsTheProcess() {
        val settings = openActivity(SettingActivity::class.java)
        settings.click(R.id.my_exitapp)
        assertEquals("确定退出应用?", latestDialogText())
        var status: Int? = null
        val old = System.getSecurityManager()
        // Overriding checkPermission lets every other permission check pass while this manager is
        // installed. checkExit records the exit code and throws, so System.exit never stops the
        // test JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit")
            }
        })
        try {
            // Confirming leads to System.exit. The SecurityException thrown from checkExit
            // surfaces here and is ignored.
            confirmDialog()
        } catch (e: SecurityException) {
        } finally {
            // The previous manager is put back in finally, so the JVM's exit handling returns to
            // normal even if the confirm fails another way.
            System.setSecurityManager(old)
        }
        // The exit code must be 0, and status stays null if exit was never called.
        assertEquals(0, status)
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // The result is 1, -1 or 0 for newer, older or equal.
        assertEquals(1, GlobalUtil.compareVersion("0.0.29", "0.0.28"))
        // Parts compare as numbers, not text: 9 is below 10, so "0.0.9" is older even though "9"
        // sorts after "10" as a string.
        assertEquals(-1, GlobalUtil.compareVersion("0.0.9", "0.0.10"))
        assertEquals(1, GlobalUtil.compareVersion("0.1", "0.0.99"))
        // "1.0" and "1.0.0" must compare as equal, so a missing trailing part counts the same as
        // 0.
        assertEquals(0, GlobalUtil.compareVersion("1.0", "1.0.0"))
        assertEquals(0, GlobalUtil.compareVersion("0.0.28", "0.0.28"))
    }
}
