/*
 * Drives the app's download and upload screens under Robolectric against an in-process StubServer,
 * checking the results in the server's state, in the download history database, in the MediaStore
 * inserts recorded by the shadowed content resolver and in the views. setUp builds a fresh server
 * through Host and registers Picker as the audio source. It also leaves exactly one SongDownloader
 * on LocalBroadcastManager. Download tests go through buy and read rows with row. Upload tests go
 * through uploadForm and pick, then runUploadService starts UploadService by hand. tearDown logs
 * out and destroys that service.
 */
package com.selletec.music

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selletec.music.activities.DownloadActivity
import com.selletec.music.activities.PayActivity
import com.selletec.music.activities.UploadActivity
import com.selletec.music.activities.UploadSongActivity
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.fragment.DownloadInfoFragment
import com.selletec.music.model.downloadItem
import com.selletec.music.net.BaseConfit
import com.selletec.music.provider.UploadFileStore
import com.selletec.music.stubserver.StubServer
import com.selletec.music.uploadmusic.UploadService
import com.selletec.music.util.GlobalUtil
import com.selletec.music.util.SongDownloader
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors

/**
 * The qualifiers fix a 360dp by 640dp xhdpi screen for every test, so layouts and the screenshots
 * taken with Host.capture come out the same each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created from the first started UploadService intent in runUploadService and reused for later
     * ones; it stays null in tests that start no upload, which is why tearDown uses ?.
     */
    private var uploads: ServiceController<UploadService>? = null

    @Before
    fun setUp() {
        // The returned server is the one songname, lengthen and the state checks read, so it must
        // be replaced before anything else in a test uses it.
        server = Host.resetServerAndInitFresco()
        // The authority must match the one pick() builds its content URIs with; otherwise the
        // upload form cannot query the chosen file's name and size or open it.
        Robolectric.setupContentProvider(Picker::class.java, "com.selletec.music.picker")
        // The app of each test in this JVM added a SongDownloader to the one LocalBroadcastManager: keep one.
        val broadcasts = LocalBroadcastManager.getInstance(app)
        // LocalBroadcastManager keeps its receivers in the private map mReceivers, keyed by
        // receiver, and offers no way to list them, so the field is read by reflection.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(broadcasts) as Map<*, *>
        receivers.keys.filterIsInstance<SongDownloader>().forEach { broadcasts.unregisterReceiver(it) }
        // The fresh receiver listens for the action BaseConfit().getLocalbroadcastname() returns,
        // the same action the app's downloads are driven by in these tests.
        broadcasts.registerReceiver(SongDownloader(), IntentFilter(BaseConfit().getLocalbroadcastname()))
    }

    @After
    fun tearDown() {
        // Logging out here keeps a signed-in user from leaking into the next test; the first
        // download test also calls it mid-test to switch users.
        GlobalUtil.member_exitlogin()
        uploads?.destroy()
    }

    /**
     * A single thread runs every database read, so row() never queries on the test's main thread;
     * get() blocks until the answer is back.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Gives null while no row exists for the id, which shortOfCoinsOffersTheRecharge relies on to
     * show that nothing was recorded.
     */
    private fun row(id: String): downloadItem? = io.submit<downloadItem?> { HistoryDatabase.getInstance(app).downloadDao().getdownloadlistById(id) }.get()

    /**
     * Matches only an insert into external audio whose display name is exactly name plus ".mp3",
     * so song "abc" is found through "abc.mp3" and not through "abc (1).mp3".
     */
    private fun inMusic(name: String) = shadowOf(app.contentResolver).insertStatements.any {
        it.uri == MediaStore.Audio.Media.EXTERNAL_CONTENT_URI && it.contentValues.getAsString(MediaStore.Audio.Media.DISPLAY_NAME) == "$name.mp3"
    }

    /** Opens the song's download sheet (as the song lists' download button does), picks a way and taps 下载. */
    private fun buy(act: FragmentActivity, songid: Int, way: Int) {
        val sheet = DownloadInfoFragment.newInstance(songid)
        sheet.show(act.supportFragmentManager, "download")
        // A non-empty title means the sheet has loaded the song; clicking the payment way before
        // that could hit a sheet without its data yet.
        Host.waitFor { sheet.view?.findViewById<TextView>(R.id.toolbar_title)?.text?.isNotEmpty() == true }
        // way is the id of the payment choice, such as R.id.download_bykb for coins or
        // R.id.download_byvip for VIP.
        sheet.requireView().findViewById<View>(way)!!.performClick()
        sheet.requireView().findViewById<View>(R.id.btn_download)!!.performClick()
    }

    /**
     * The name comes from the server's own song record, so the checks do not depend on what the
     * app shows.
     */
    private fun songname(id: Int) = server.song(id)["songname"].toString()

    @Test
    fun downloadWithCoinsAndWithVipThenFindItInDownloadsAndMusic() {
        Host.logInThroughServer("test")
        val act = openActivity(DownloadActivity::class.java)
        buy(act, 3, R.id.download_bykb)
        // downloadtype 2 is the finished state here; downloading() waits for 1 while the transfer
        // runs.
        Host.waitFor { row("3")?.downloadtype == 2 }
        // Reads server user 1's balance after the coin charge.
        assertEquals(3.0, (server.user(1)["usercount"] as Number).toDouble(), 0.0)
        assertTrue(inMusic(songname(3)))

        // The same activity hosts the second purchase, so only the signed-in user changes between
        // the two.
        GlobalUtil.member_exitlogin()
        Host.logInThroughServer("vipuser")
        buy(act, 7, R.id.download_byvip)
        Host.waitFor { row("7")?.downloadtype == 2 }
        assertTrue(inMusic(songname(7)))
        // A finished row reports 100 as its progress.
        assertEquals(100, row("7")!!.progress)

        val downloads = openActivity(DownloadActivity::class.java)
        // Page 1 of the pager lists finished downloads; the wait holds until song 7's name appears
        // in any text on the screen.
        downloads.find<ViewPager>(R.id.down_view_pager).currentItem = 1
        Host.waitFor { textsIn(downloads.window.decorView).any { songname(7) in it } }
    }

    @Test
    fun shortOfCoinsOffersTheRecharge() {
        Host.logInThroughServer("djmeimei")
        val act = openActivity(DownloadActivity::class.java)
        buy(act, 5, R.id.download_bykb)
        // The dialog is found by the end of its message; confirming it must start PayActivity, and
        // row("5") being null proves no download was recorded.
        Host.waitFor { latestDialogText()?.endsWith("是否现在充值续费?") == true }
        assertNull(row("5"))
        confirmDialog()
        assertEquals(PayActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /** Makes the song 15 minutes long (a 40 MB download), long enough to watch. */
    private fun lengthen(songid: Int) = synchronized(server.state()) { server.song(songid)["songtime"] = 900L }

    /**
     * Runs the main looper one task at a time until [done] holds: a running download keeps posting progress, so
     * idle() would return only at its end.
     */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        // The 10-second deadline makes the assert fail with "timed out" instead of hanging; the 2
        // ms sleep on an idle looper gives background threads time to post work.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            if (looper.isIdle) Thread.sleep(2) else looper.runOneTask()
        }
    }

    /** Buys song 3 on the download screen and waits until its row is listed and a MB of it is on disk; its file. */
    private fun downloading(screen: DownloadActivity): File {
        lengthen(3)
        Host.logInThroughServer("test")
        buy(screen, 3, R.id.download_bykb)
        // Both conditions are needed: the row must be listed on screen, and its record must show a
        // running transfer (downloadtype 1) with over 1,000,000 bytes written.
        stepUntil { screen.find<RecyclerView>(R.id.recyclerview).adapter!!.itemCount > 0 && row("3")?.let { it.downloadtype == 1 && it.current > 1_000_000 } == true }
        return File(row("3")!!.savepath)
    }

    /** Whether the process holds the file open (a transfer still writing it, even after it was deleted). */
    private fun openNow(file: File) = File("/proc/self/fd").listFiles()!!.any { runCatching { Files.readSymbolicLink(it.toPath()).toString().startsWith(file.canonicalPath) }.getOrDefault(false) }

    @Test
    fun pauseAllStopsTheDownloadAndStartAllCarriesItOnToTheServersFile() {
        val screen = openActivity(DownloadActivity::class.java)
        val file = downloading(screen)
        screen.click(R.id.down_pause_all)
        // Waits for the "暂停" label, then for pending requests, so the file length read next no
        // longer changes.
        Host.waitFor { textsIn(screen.window.decorView).contains("暂停") }
        Host.awaitRequests()
        val paused = file.length()
        // Fetches the whole song straight from the server, giving both the size that proves the
        // pause came early and the bytes the resumed file must equal.
        val song = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/djmusic/down/3.mp3").build()).execute().body!!.bytes()
        assertTrue(paused < song.size)
        Host.capture(screen, "download-manager")

        screen.click(R.id.down_start_all)
        // Growth from the paused length shows the transfer carries on in the same file; the final
        // byte comparison proves it ends with the server's exact content.
        stepUntil { file.length() != paused }
        assertTrue(file.length() > paused)
        Host.waitFor(30000) { row("3")?.downloadtype == 2 }
        assertArrayEquals(song, file.readBytes())
        assertTrue(inMusic(songname(3)))
    }

    @Test
    fun clearAllStopsTheDownloadAndLeavesNoFile() {
        val screen = openActivity(DownloadActivity::class.java)
        val file = downloading(screen)
        screen.click(R.id.down_clear_all)
        Host.awaitRequests()
        // No open descriptor may remain, so a transfer still writing to the deleted file would
        // fail here.
        assertTrue(!openNow(file))
        Host.waitFor { row("3") == null && screen.find<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 0 }
        assertTrue(!file.exists())
    }

    private fun uploadForm(up: UploadActivity = openActivity(UploadActivity::class.java)): UploadSongActivity {
        // Page 1 of the upload screen holds btn_add; idling lets the pager lay that page out
        // before the click.
        up.find<ViewPager>(R.id.down_view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        up.click(R.id.btn_add)
        // btn_add only records the start of UploadSongActivity under Robolectric, so the form is
        // opened from that recorded intent.
        return openActivity(UploadSongActivity::class.java, shadowOf(up).nextStartedActivity)
    }

    /** The files an audio picker offers (a document provider's name, size and bytes). */
    class Picker : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(File(uri.path!!).name, File(uri.path!!).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "audio/mpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun pick(form: UploadSongActivity, file: File) {
        form.click(R.id.uploadfilepath)
        // The form asks for the file with startActivityForResult; the recorded request is answered
        // as if a picker returned the URI.
        val request = shadowOf(form).nextStartedActivityForResult
        val uri = Uri.parse("content://com.selletec.music.picker" + file.path)
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Byte i holds i.toByte(), so the content runs 0, 1, … 127, -128 … and repeats every 256
     * bytes; the default is 40000 bytes.
     */
    private fun audio(name: String, size: Int = 40000) = File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    private fun runUploadService() {
        // Drains every recorded service start, so intents queued by one call, such as an upload
        // and then its cancel, all reach the service in order.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (uploads == null) uploads = Robolectric.buildService(UploadService::class.java, intent).create()
            // The start id is fixed at 1 for each command.
            uploads!!.withIntent(intent).startCommand(0, 1)
        }
    }

    @Test
    fun uploadASongQueuedUploadedAndAwaitingReviewThenTheSameFileIsRefused() {
        Host.logInThroughServer("test")
        val form = uploadForm()
        // Chooses category, style, coin price and the original flag, the four choices the form
        // requires before a file.
        for (id in listOf(R.id.djtext1, R.id.songfg2, R.id.songgetk3, R.id.djcheck1)) form.click(id)
        val file = audio("夜店串烧新歌.mp3")
        pick(form, file)
        val path = form.find<TextView>(R.id.uploadfilepath).text.toString()
        // Picking the file fills the name field from the file name without ".mp3".
        assertEquals("夜店串烧新歌", form.find<EditText>(R.id.songname).text.toString())
        // "夜店串烧新歌" has 6 characters, below the 15 that the form's length rule asks for, so a
        // 24-character name is entered.
        form.find<EditText>(R.id.songname).setText("夜店串烧新歌 DJ Remix 2026 加长版")
        Host.capture(form, "upload-form")
        form.click(R.id.btn_upload)
        assertEquals("已加入上传队列", latestToast())

        runUploadService()
        // The upload task is keyed by the hash of the path shown in the form; it must exist at
        // once, and status 5 is then awaited as the finished state.
        assertNotNull(UploadFileStore.getInstance(app).getUploadedList(path.hashCode().toString()))
        Host.waitFor { UploadFileStore.getInstance(app).getUploadedList(path.hashCode().toString())?.uploadStatus == 5 }
        val song = server.state().songs.first { it["songname"] == "夜店串烧新歌 DJ Remix 2026 加长版" }
        // A new upload is stored with songcheck 0, which the upload list shows as "待审核".
        assertEquals(0, (song["songcheck"] as Number).toInt())

        val mine = openActivity(UploadActivity::class.java)
        Host.waitFor { textsIn(mine.window.decorView).any { "夜店串烧新歌" in it } }
        assertTrue(textsIn(mine.window.decorView).contains("待审核"))

        val again = uploadForm()
        pick(again, file)
        assertEquals("此文件已经上传过或在上传队列中", latestToast())
        // Refusing the repeated file also clears the path field.
        assertEquals("", again.find<TextView>(R.id.uploadfilepath).text.toString())
    }

    /** Sends a 20 MB file [name].mp3 as "[name] DJ Remix 2026 全程无损" from the upload list [up] and starts it; its task id. */
    private fun uploadLong(up: UploadActivity, name: String): String {
        val form = uploadForm(up)
        for (id in listOf(R.id.djtext1, R.id.songfg2, R.id.songgetk3, R.id.djcheck1)) form.click(id)
        pick(form, audio("$name.mp3", 20_000_000))
        form.find<EditText>(R.id.songname).setText("$name DJ Remix 2026 全程无损")
        form.click(R.id.btn_upload)
        runUploadService()
        // The task id is the hash of the path text, the same key the store was queried with above.
        return form.find<TextView>(R.id.uploadfilepath).text.toString().hashCode().toString()
    }

    @Test
    fun theUploadListShowsTheProgressToTheEnd() {
        Host.logInThroughServer("test")
        val up = openActivity(UploadActivity::class.java)
        val id = uploadLong(up, "夜店串烧加长版")
        // The list page is found as btn_add's grandparent, so its texts and empty panel are
        // checked without walking the whole window.
        val page = up.find<View>(R.id.btn_add).parent.parent as View
        var allSent = false
        Host.waitForAdvancingClock {
            // 20,000,000 bytes over 1,048,576 is 19.07, shown as "19.1M"; the flag keeps a
            // sighting of the full count because the row can leave the list before the end.
            allSent = allSent || textsIn(page).contains("19.1M/19.1M")
            // The upload is done when its task reaches status 5 and the empty panel shows the list
            // cleared.
            UploadFileStore.getInstance(app).getUploadedList(id)?.uploadStatus == 5 && page.findViewById<View>(R.id.nullpanel).isShown
        }
        assertTrue(allSent)
    }

    @Test
    fun cancellingARunningUploadStopsIt() {
        Host.logInThroughServer("test")
        val up = openActivity(UploadActivity::class.java)
        val id = uploadLong(up, "夜店串烧取消版")
        val page = up.find<View>(R.id.btn_add).parent.parent as View
        // Status 2 is the state the test waits for before the row's clear button appears, so the
        // cancel hits a running upload.
        Host.waitFor { UploadFileStore.getInstance(app).getUploadedList(id)?.uploadStatus == 2 && page.findViewById<View>(R.id.down_single_clear)?.isShown == true }
        page.findViewById<View>(R.id.down_single_clear).performClick()
        confirmDialog()
        // The cancel reaches the service as another start intent, which runUploadService delivers.
        runUploadService()
        Host.awaitRequests()
        // Once requests have settled, no song with the upload's name may exist on the server.
        assertTrue(server.state().songs.none { it["songname"] == "夜店串烧取消版 DJ Remix 2026 全程无损" })
    }

    @Test
    fun myUploadsSayWhenTheServerCannotBeReached() {
        Host.logInThroughServer("test")
        val saved = System.getProperty("music.server")
        // Pointing the app at port 1 on the loopback makes its request fail; the old value is put
        // back in finally even if the wait fails.
        System.setProperty("music.server", "http://127.0.0.1:1")
        try {
            openActivity(UploadActivity::class.java)
            Host.waitFor { latestToast() == "操作失败" }
        } finally {
            System.setProperty("music.server", saved)
        }
    }

    @Test
    fun theFormRefusesEachMissingFieldInTurn() {
        Host.logInThroughServer("test")
        val form = uploadForm()
        val name = form.find<EditText>(R.id.songname)
        val steps = listOf(
            R.id.djtext2 to "请选择舞曲分类", R.id.songfg1 to "请选择舞曲曲风", R.id.songgetk0 to "请选择下载所需虚拟币",
            R.id.djcheck2 to "请选择舞曲是否原创",
        )
        // Each refusal must come before its field is filled: category, style, coin price, original
        // flag, then the file and the name.
        for ((pickIt, refusal) in steps) {
            form.click(R.id.btn_upload)
            assertEquals(refusal, latestToast())
            form.click(pickIt)
        }
        form.click(R.id.btn_upload)
        assertEquals("请选择待上传舞曲文件", latestToast())
        pick(form, audio("short.mp3"))
        name.setText("")
        form.click(R.id.btn_upload)
        assertEquals("请输入舞曲名", latestToast())
        // "太短的名字" has 5 characters, below the 15-character minimum the refusal names.
        name.setText("太短的名字")
        form.click(R.id.btn_upload)
        assertEquals("舞曲名限制15字符到100字符", latestToast())
        // No refused submit may have started UploadService.
        assertNull(shadowOf(app).nextStartedService)
    }
}
