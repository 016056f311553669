package com.selletec.music

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.selletec.music.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** The host's part for tests and the start command: the stand-in server, the main looper, screenshots. */
object Host {
    /** Starts the stand-in server (any free port: each Robolectric sandbox has its own) and points the app at it. */
    @JvmStatic
    fun server(): StubServer {
        if (System.getProperty("music.server.port") == null) System.setProperty("music.server.port", "0")
        return StubServer.start()
    }

    /** Runs the main looper until [done] holds (network answers arrive from OkHttp's threads). */
    @JvmStatic
    @JvmOverloads
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Draws an activity's window, with its showing dialog over it, into a PNG under target/screenshots (needs @GraphicsMode(NATIVE)). */
    @JvmStatic
    fun capture(activity: Activity, name: String): Bitmap {
        val root = activity.window.decorView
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
                d.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST))
                d.layout(0, 0, d.measuredWidth, d.measuredHeight)
            }
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
        }
        val file = File(System.getProperty("screens.dir", "target/screenshots"), "$name.png")
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    private var serviceApp: Any? = null
    private val services = HashMap<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()

    /** Registers the audio of every song the stand-in server serves (standard and HQ) with Robolectric's MediaPlayer. */
    @JvmStatic
    fun media() {
        val server = server()
        synchronized(server.state()) {
            for (song in server.state().songs) {
                val id = (song["songid"] as Number).toInt()
                val ms = ((song["songtime"] as? Number)?.toInt() ?: 1).coerceAtLeast(1) * 1000
                for (dir in listOf("/djmusic/", "/djmusic/hq/")) media(server.baseUrl() + dir + id + ".mp3", ms)
            }
        }
    }

    /** Registers one data source (a URL, or a content:/file: URI as a string) of [durationMs] with Robolectric's MediaPlayer. */
    @JvmStatic
    fun media(source: String, durationMs: Int) {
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
            val intent = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<android.app.Service>
            val c = services.getOrPut(cls.name) { org.robolectric.Robolectric.buildService(cls, intent).create() }
            c.withIntent(intent).startCommand(0, 1)
            if (shadowOf(c.get()).isStoppedBySelf) services.remove(cls.name)?.destroy()
        }
    }
}
