/*
 * Checks the local-music screen against an in-memory content provider registered under the media
 * authority. MediaStore audio queries, deletes and file opens from the app land in one SQLite
 * table that the test fills. setUp installs the provider and grants read permission. Each song()
 * call writes a file and a row. The test then drives LocalMusicActivity through listing, tapping
 * to play and deleting, and reads its expectations from the RecyclerView rows and from
 * MusicService's static playing state, which tearDown resets through Host.
 */
package com.selletec.music

import android.Manifest
import android.animation.ValueAnimator
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selletec.music.player.activities.LocalMusicActivity
import com.selletec.music.services.MusicService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileNotFoundException

/** A small MediaStore: audio rows in SQLite, queried with the caller's selection and order; files opened from _data. */
class FakeMediaStore : ContentProvider() {
    /**
     * Created in onCreate with a null path, so each provider instance starts with an empty
     * in-memory table.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // The columns are named after MediaStore audio columns. _data holds the real file path
        // that delete and openFile act on.
        db.execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, _display_name TEXT, artist TEXT, album_id INTEGER, " +
                "duration INTEGER, bitrate TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER, _data TEXT)"
        )
        return true
    }

    /**
     * Only paths under /external/audio/media, with or without an id, reach the table. query
     * answers any other path with null.
     */
    private fun isAudio(uri: Uri) = uri.path!!.startsWith("/external/audio/media")

    /**
     * The caller's projection, selection, arguments and sort order go straight to SQLite, so the
     * app's own filtering decides which rows come back.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? =
        if (isAudio(uri)) db.query("audio", projection, selection, args, null, null, sort) else null

    /**
     * The new row id from SQLite is appended to the given URI; for example, the first insert
     * yields .../audio/media/1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("audio", null, values))

    /**
     * The file is removed before the row because its path is read from that row. Returns how many
     * rows were deleted, 0 for an unknown id.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        data(id)?.let { File(it).delete() }
        return db.delete("audio", "_id = ?", arrayOf(id.toString()))
    }

    /**
     * Opens read-only whatever mode is asked. A row whose file was never written, like 不在了.mp3,
     * throws FileNotFoundException here.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = data(ContentUris.parseId(uri))?.let { File(it) }
        if (file == null || !file.exists()) throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Reads _data with a bound argument; returns null when no row has that id.
     */
    private fun data(id: Long): String? =
        db.rawQuery("SELECT _data FROM audio WHERE _id = ?", arrayOf(id.toString())).use { if (it.moveToFirst()) it.getString(0) else null }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LocalMusicTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        Host.resetServer()
        // A zero duration scale makes animators end at once, so list changes settle without
        // waiting.
        ValueAnimator.setDurationScale(0f)
        // The authority "media" makes MediaStore.Audio.Media.EXTERNAL_CONTENT_URI resolve to this
        // provider for the app's content resolver.
        store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Granted so the activity's storage permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = Host.resetPlayer()

    /** Puts a row in the store; the file exists only when [exists]. Returns the row's content URI. */
    private fun song(name: String, mime: String, size: Int, durationMs: Int, added: Int, exists: Boolean = true): Uri {
        // The file lives in the app's files dir. With exists = false only the row is written, and
        // _data points at a file that does not exist.
        val file = File(app.filesDir, name)
        if (exists) file.writeBytes(ByteArray(size))
        val values = ContentValues().apply {
            put("title", name.substringBeforeLast('.'))
            put("_display_name", name)
            put("artist", "本机")
            put("album_id", 1)
            put("duration", durationMs)
            put("bitrate", "128000")
            put("_size", size)
            put("mime_type", mime)
            put("date_added", added)
            put("_data", file.path)
        }
        return app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    @Test
    fun listsTheDevicesSongsPlaysATappedOneAndDeletesOne() {
        val wind = song("DJ-晚风-Remix.mp3", "audio/mpeg", 5000, 200_000, 30)
        val night = song("夜曲.m4a", "audio/mp4a-latm", 3000, 100_000, 20)
        song("短曲.mp3", "audio/mpeg", 5000, 3_000, 40)
        song("小曲.mp3", "audio/mpeg", 50, 200_000, 50)
        song("不在了.mp3", "audio/mpeg", 5000, 200_000, 60, exists = false)
        // Gives Host the URI of the song tapped later, with the same 200_000 that its duration
        // column holds.
        Host.media(wind.toString(), 200_000)

        val activity = openActivity(LocalMusicActivity::class.java)
        Host.waitFor { true }
        val list = activity.findViewById<RecyclerView>(R.id.tracks_list)!!
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.trackname)!!.text.toString() }
        // Only two of the five rows are expected. 短曲 lasts 3_000 ms, 小曲 is 50 bytes, and 不在了 has
        // no file. 晚风 (date_added 30) is expected above 夜曲 (20).
        assertEquals(listOf("1、晚风", "2、夜曲"), titles())
        // The size is shown in KB of 1024 bytes to two places: 3000 / 1024 = 2.9297, which gives
        // 2.93KB.
        assertEquals("格式:.m4a 大小:2.93KB", list.getChildAt(1).findViewById<TextView>(R.id.intro)!!.text.toString())
        Host.capture(activity, "localmusic")

        list.getChildAt(0).performClick()
        Host.runServicesUntil { MusicService.isPlaying }
        assertEquals("晚风", MusicService.mCurrTrack!!.title)
        assertEquals(wind.toString(), MusicService.mCurrTrack!!.path)

        // Deleting the second row must remove both its file and its store row; the last two
        // asserts check each.
        list.getChildAt(1).findViewById<View>(R.id.btn_del)!!.performClick()
        Host.waitFor { list.childCount == 1 }
        assertEquals("删除成功", latestToast())
        assertEquals(listOf("1、晚风"), titles())
        assertFalse(File(app.filesDir, "夜曲.m4a").exists())
        // The use block maps a found row to 1 and an empty cursor to null, so null means the row
        // is gone.
        assertEquals(null, app.contentResolver.query(night, null, "_id = " + ContentUris.parseId(night), null, null)?.use { if (it.moveToFirst()) 1 else null })
    }
}
