package com.selletec.music

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.HttpUtil
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.member
import com.selletec.music.pushrefresh.PullToRefreshLayout
import com.selletec.music.services.MusicService
import com.selletec.music.stubserver.StubServer
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.XimalayaKotlin
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** The host's part for tests and the start command: the stand-in server, the main looper, screenshots. */
object Host {
    /** Starts the stand-in server (any free port: each Robolectric sandbox has its own) and points the app at it. */
    @JvmStatic
    fun server(): StubServer {
        // "0" asks for any free port; it is set only when absent, so a port the caller chose wins.
        if (System.getProperty("music.server.port") == null) System.setProperty("music.server.port", "0")
        return StubServer.start()
    }

    /** Runs the main looper until [done] holds (network answers arrive from OkHttp's threads). */
    @JvmStatic
    @JvmOverloads
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the main-looper work that OkHttp threads posted; done is checked only after
            // this, so even a condition already true gets one pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // Leaves the background threads time to work between passes.
            Thread.sleep(20)
        }
    }

    /** Draws an activity's window, with its showing dialog over it, into a PNG under target/screenshots (needs @GraphicsMode(NATIVE)). */
    @JvmStatic
    fun capture(activity: Activity, name: String): Bitmap {
        val root = activity.window.decorView
        // An activity not yet laid out has zero size, and createBitmap rejects a zero width or
        // height, so it is measured to the display first.
        if (root.width == 0 || root.height == 0) {
            val dm = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            val d = dialog.window!!.decorView
            if (d.width == 0) {
                // AT_MOST lets the dialog wrap its content, bounded by the activity's size.
                d.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
                d.layout(0, 0, d.measuredWidth, d.measuredHeight)
            }
            // Translucent black (alpha 0x99 of 0xFF) dims the activity under the dialog.
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog, e.g. a 600 px wide dialog on a 720 px root is shifted by 60 px.
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
        }
        // The output directory can be moved with the screens.dir property.
        val file = File(System.getProperty("screens.dir", "target/screenshots"), "$name.png")
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /**
     * Controllers belong to one application; a new Robolectric sandbox gives a new one, and the
     * map is cleared then.
     */
    private var serviceApp: Any? = null
    private val services = HashMap<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()

    /** Registers the audio of every song the stand-in server serves (standard and HQ) with Robolectric's MediaPlayer. */
    @JvmStatic
    fun media() {
        val server = server()
        // Held while reading because the server's threads change the same state.
        synchronized(server.state()) {
            for (song in server.state().songs) {
                val id = (song["songid"] as Number).toInt()
                // A missing or non-positive songtime counts as 1 s: songtime 240 gives 240000 ms,
                // songtime 0 gives 1000 ms.
                val ms = ((song["songtime"] as? Number)?.toInt() ?: 1).coerceAtLeast(1) * 1000
                for (dir in listOf("/djmusic/", "/djmusic/hq/")) media(server.baseUrl() + dir + id + ".mp3", ms)
            }
        }
    }

    /** Registers one data source (a URL, or a content:/file: URI as a string) of [durationMs] with Robolectric's MediaPlayer. */
    @JvmStatic
    fun media(source: String, durationMs: Int) {
        // Robolectric's MediaPlayer does not accept a data source that was never registered.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(source),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(durationMs, 0),
        )
    }

    /** Delivers the services the app started (Robolectric only records them): creates each once, then runs onStartCommand. */
    @JvmStatic
    fun runServices() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        if (serviceApp !== app) {
            services.clear()
            serviceApp = app
        }
        while (true) {
            // nextStartedService removes the intent it returns, so the loop also drains services
            // started while earlier ones ran.
            val intent = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<android.app.Service>
            // Created once per class, as Android does; a later start reuses the running instance.
            val c = services.getOrPut(cls.name) { org.robolectric.Robolectric.buildService(cls, intent).create() }
            c.withIntent(intent).startCommand(0, 1)
            // A service that stopped itself is destroyed and forgotten, so its next start creates
            // it afresh.
            if (shadowOf(c.get()).isStoppedBySelf) services.remove(cls.name)?.destroy()
        }
    }

    /**
     * The stand-in server, started and reset to its seed data, once the app's requests of an earlier test have
     * answered and its session has ended, so that nothing of that test reaches this one; their toasts are forgotten.
     */
    @JvmStatic
    fun resetServer(): StubServer = server().also {
        // Order matters: earlier requests finish, the logout may send one of its own, that one
        // finishes too, and only then are toasts and server data reset.
        awaitRequests()
        GlobalUtil.member_exitlogin()
        awaitRequests()
        ShadowToast.reset()
        it.reset()
    }

    /** [waitFor] until the app's HTTP clients have no call running or queued and their answers have run on the main looper. */
    @JvmStatic
    fun awaitRequests() {
        // Reads a private static field by reflection; renaming the field breaks this.
        val helper = OkHttpHelper::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        val clients = listOf(helper, HttpUtil.mOkHttpClient)
        waitFor(30000) {
            // A finished call may still have its callback queued, so the main looper must be idle
            // too.
            clients.all { it.dispatcher.runningCallsCount() + it.dispatcher.queuedCallsCount() == 0 } &&
                shadowOf(Looper.getMainLooper()).isIdle
        }
    }

    /** [resetServer], with Fresco (the app's image loader) made ready for the screens. */
    @JvmStatic
    fun resetServerAndInitFresco(): StubServer = resetServer().also {
        // Fresco is set up once per process; the guard skips a second init.
        if (!Fresco.hasBeenInitialized()) XimalayaKotlin.FrescoInit(RuntimeEnvironment.getApplication())
    }

    /** Logs a seeded user (password 123456) in through the server's login request, as the login screen does. */
    @JvmStatic
    fun logInThroughServer(username: String) {
        val body = FormBody.Builder().add("c", "member").add("a", "logincheck").add("username", username)
            .add("password", "e14fcd72fc01736928c70c08a0328de5").build()
        // A separate client, executing synchronously on the test thread, so the app's dispatchers
        // and awaitRequests never see this call.
        val text = OkHttpClient().newCall(Request.Builder().url(BaseConfit().baseUrl).post(body).build()).execute().body!!.string()
        GlobalUtil.member_login_set(Gson().fromJson(text, member::class.java))
    }

    /** Logs a seeded user in by giving it the token "token<id>" on the server and in the app. */
    @JvmStatic
    fun logInWithToken(userId: Int) {
        val server = server()
        // The token is written under the state lock because server threads read users
        // concurrently.
        synchronized(server.state()) { server.user(userId)["token"] = "token$userId" }
        GlobalUtil.member_islogin = true
        GlobalUtil.member_userid = userId
        GlobalUtil.member_token = "token$userId"
    }

    /** [waitFor], with the clock moving on so that frames and delayed work run. */
    @JvmStatic
    fun waitForAdvancingClock(done: () -> Boolean) = waitFor {
        // Moves the clock 50 ms on each pass; waitFor's own idle runs only work that is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** [waitFor], delivering the services the app starts meanwhile. */
    @JvmStatic
    fun runServicesUntil(done: () -> Boolean = { true }) = waitFor {
        runServices()
        done()
    }

    /** Stops and forgets the music service's player and queue. */
    @JvmStatic
    fun resetPlayer() {
        // Released before being dropped, so the next test starts without a player or queue.
        MusicService.mPlayer?.release()
        MusicService.mPlayer = null
        MusicService.mCurrTrack = null
        MusicService.isPlaying = false
        MusicService.mTracks.clear()
    }
}

// Helpers the tests share: opening screens, finding and tapping views, reading toasts, dialogs and lists.

fun <T : Activity> openActivity(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!
fun Activity.click(id: Int) = find<View>(id).performClick()
fun Activity.textOf(id: Int) = find<TextView>(id).text.toString()

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The message of the Dialog_confirm that is showing, if one is. */
fun latestDialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

/** Confirms the Dialog_confirm that is showing. */
fun confirmDialog() {
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right)!!.performClick()
}

/** The texts of every TextView in the tree, in order. */
fun textsIn(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> listOf()
}

/** The first shown TextView in the tree whose text contains [text]. */
fun textViewContaining(root: View, text: String): TextView? = when (root) {
    is TextView -> root.takeIf { it.text.toString().contains(text) && it.isShown }
    is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { textViewContaining(root.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** The list row (child of a RecyclerView) holding a view with this text. */
fun rowContaining(list: RecyclerView, text: String): View? = textViewContaining(list, text)?.let { listRowOf(it) }

/** The list row (child of a RecyclerView) that holds [view]. */
fun listRowOf(view: View): View {
    var current = view
    // Climbs to the direct child of a RecyclerView; a view outside any RecyclerView ends in a
    // failed cast at the top of the tree.
    while (current.parent !is RecyclerView) current = current.parent as View
    return current
}

fun findTabLayout(view: View): TabLayout? = when (view) {
    is TabLayout -> view
    is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findTabLayout(view.getChildAt(it)) }.firstOrNull()
    else -> null
}

/** Taps the tab [index] of the activity's (first) TabLayout. */
fun clickTab(activity: Activity, index: Int) {
    // Idling lets the tab's fragment work run before the caller looks.
    findTabLayout(activity.window.decorView)!!.getTabAt(index)!!.view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Drags the list down (refresh) or up (load more) through its listener. */
fun pullList(layout: PullToRefreshLayout, down: Boolean) {
    // The private listener is read by reflection and called directly, skipping the drag gesture.
    val listener = PullToRefreshLayout::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(layout) as PullToRefreshLayout.OnRefreshListener
    if (down) listener.onRefresh(layout) else listener.onLoadMore(layout)
    shadowOf(Looper.getMainLooper()).idle()
}
