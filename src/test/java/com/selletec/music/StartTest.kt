/*
 * Checks the splash flow: the privacy agreement dialog, applying the server config, opening
 * MainActivity, and the main screen's config notice and update check. setUp resets the StubServer
 * and points its config's hqserver_url at a path on that server. It also clears
 * GlobalUtil.hqserver_url, so a changed value shows the config was applied, and marks the active
 * network validated. tearDown restores the music.server property, which one test overrides, and
 * clears the static config fields that the tests set.
 */
package com.selletec.music

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.selletec.music.activities.MainActivity
import com.selletec.music.activities.SplashActivity
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.Dialog_agreenment
import com.selletec.music.util.GlobalUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private var savedServer: String? = null

    @Before
    fun setUp() {
        server = Host.resetServer()
        // Saved so tearDown can put the server address back after
        // serverDownStillOpensTheMainScreen overrides it.
        savedServer = System.getProperty("music.server")
        GlobalUtil.hqserver_url = ""
        server.state().config["hqserver_url"] = server.baseUrl() + "/hq"
        // the host's part: a validated network, as a phone online has
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() {
        System.setProperty("music.server", savedServer!!)
        GlobalUtil.hqserver_url = ""
        GlobalUtil.appcontrol_showalert = ""
        GlobalUtil.appcontrol_autocheckupdate = false
    }

    private fun agreement(): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        // The agreement must be the latest dialog, and showing, before a button is pressed.
        assertTrue(dialog is Dialog_agreenment && dialog.isShowing)
        return dialog
    }

    /**
     * The intent is taken from the shadow because a started activity is only recorded. It must
     * target MainActivity, and the splash must be finishing.
     */
    private fun startedFrom(splash: Activity) = shadowOf(app).nextStartedActivity.also {
        assertEquals(MainActivity::class.java.name, it.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstRunAgreeAppliesTheConfigAndOpensTheMainScreen() {
        val splash = openActivity(SplashActivity::class.java)
        Host.capture(splash, "start_agreement")
        agreement().findViewById<View>(R.id.privacy_yes)!!.performClick()
        Host.waitFor { splash.isFinishing }
        val intent = startedFrom(splash)
        // Agreeing fetched the config and copied its hqserver_url into GlobalUtil.
        assertEquals(server.baseUrl() + "/hq", GlobalUtil.hqserver_url)
        val main = openActivity(MainActivity::class.java, intent)
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)!!
        assertEquals(listOf("分类", "排行", "DJ", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theMainScreenShowsTheConfigNoticeAndChecksForUpdatesQuietly() {
        server.state().config.putAll(mapOf("showalert" to "今晚维护", "autocheckupdate" to true))
        val splash = openActivity(SplashActivity::class.java)
        agreement().findViewById<View>(R.id.privacy_yes)!!.performClick()
        Host.waitFor { splash.isFinishing }
        openActivity(MainActivity::class.java, startedFrom(splash))
        // The config's showalert text appears as a dialog on the main screen.
        assertEquals("今晚维护", latestDialogText())
        confirmDialog()
        // With autocheckupdate on, the check runs quietly: once its requests finish there is no
        // dialog and no up-to-date toast.
        Host.awaitRequests()
        assertNull(latestDialogText())
        assertFalse(ShadowToast.showedToast("当前已是最新版本"))

        // Once the config reports version 0.0.29, a new MainActivity is expected to offer that
        // version in an update dialog.
        server.state().config["version"] = "0.0.29"
        openActivity(MainActivity::class.java)
        Host.waitFor { latestDialogText() == "发现新版本v0.0.29,是否现在更新?" }
    }

    @Test
    fun declineFinishesAndFetchesNothing() {
        val splash = openActivity(SplashActivity::class.java)
        agreement().findViewById<View>(R.id.privacy_no)!!.performClick()
        Host.waitFor { splash.isFinishing }
        Host.awaitRequests()
        // Declining starts no activity and leaves hqserver_url empty.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", GlobalUtil.hqserver_url)
    }

    @Test
    fun serverDownStillOpensTheMainScreen() {
        // Port 1 on loopback, where the test expects connections to fail, so no config arrives.
        System.setProperty("music.server", "http://127.0.0.1:1")
        val splash = openActivity(SplashActivity::class.java)
        agreement().findViewById<View>(R.id.privacy_yes)!!.performClick()
        Host.waitFor { splash.isFinishing }
        startedFrom(splash)
        // The main screen still opens, with hqserver_url left empty.
        assertEquals("", GlobalUtil.hqserver_url)
    }
}
