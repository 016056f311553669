package com.selletec.music.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.selletec.music.db.HistoryDatabase
import com.selletec.music.model.downloadItem
import com.selletec.music.net.BaseCallback
import com.selletec.music.net.BaseConfit
import com.selletec.music.net.OkHttpHelper
import com.selletec.music.net.entity.downloadsong
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Receives DownloadInfoFragment's broadcast (a bought song) and downloads it: a downloadlist row
 * (downloadtype 1 running, 2 done, 3 paused, 4 failed) follows the file; a finished download goes
 * to Music, a cached one stays in the app's cache.
 */
class SongDownloader : BroadcastReceiver() {
    /**
     * Other broadcasts are ignored. The value extra is a downloadsong in JSON.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val act = intent.getStringExtra("act")
        if (act != BaseConfit().getBroadcast_downloadsong() && act != BaseConfit().getBroadcast_cachesong()) return
        val song = Gson().fromJson(intent.getStringExtra("value"), downloadsong::class.java)
        val item = downloadItem()
        item.itemId = song.songid
        item.trackId = song.songid
        item.itemTitle = song.songname
        item.trackTitle = song.songname
        item.albumAuthor = song.petname
        item.itemImagePath = song.upic
        item.trackurl = song.songrmurl
        item.iscache = if (act == BaseConfit().getBroadcast_cachesong()) 1 else 0
        item.savepath = File(context.cacheDir, "download/" + song.songid + ".mp3").path
        // The receiver's own context is only valid during onReceive, so the application context is
        // passed on.
        start(context.applicationContext, item)
    }

    companion object {
        /**
         * One thread runs every database change in submission order, so a row's insert always
         * lands before its progress updates.
         */
        private val db = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())
        /** Each row's last transfer, by itemId (touched on the main thread only). */
        private val calls = HashMap<String, Call>()

        /** Called on the main thread after each change of a row. */
        var listener: (() -> Unit)? = null

        private fun dao(ctx: Context) = HistoryDatabase.getInstance(ctx).downloadDao()

        /** Runs work on the database thread, then tells the listener. */
        fun update(ctx: Context, work: () -> Unit) {
            // The listener runs after every queued change, even when running() changed nothing.
            db.execute {
                work()
                main.post { listener?.invoke() }
            }
        }

        /** Reads the rows still to finish and hands them to done on the main thread. */
        fun downinglist(ctx: Context, done: (List<downloadItem>) -> Unit) {
            db.execute {
                val list = dao(ctx).getdowninglist()
                main.post { done(list) }
            }
        }

        /** Starts a download at byte from (0: a new one, from the beginning). */
        fun start(ctx: Context, item: downloadItem, from: Long = 0) {
            // time tags this attempt. running() ignores callbacks whose time no longer matches the
            // row, so an old transfer cannot touch a restarted one.
            val time = System.currentTimeMillis()
            item.downloadtype = 1
            item.downloadTime = time
            update(ctx) { dao(ctx).insertdownloadlist(item) }
            calls[item.itemId] = OkHttpHelper.download(item.trackurl, item.savepath, from, object : BaseCallback<Any>() {
                // This is the last percentage written, so the row is updated once per percent, not
                // once per chunk. For example, total 5,000,000 and current 1,234,567 give 24. An
                // unknown length (total <= 0) stays at 0.
                var shown = -1

                override fun onProgress(response: Response, total: Long, current: Long) {
                    val progress = if (total > 0) (current * 100 / total).toInt() else 0
                    if (progress != shown) {
                        shown = progress
                        running(ctx, item.itemId, time) { it.total = total; it.current = current; it.progress = progress }
                    }
                }

                // For a download (iscache 0), the copy to Music runs on the database thread before
                // the row is marked 2.
                override fun onSuccess(response: Response, t: Any) {
                    running(ctx, item.itemId, time) {
                        if (it.iscache == 0) {
                            FileInputStream(it.savepath).use { input ->
                                MediastoreUtil(ctx).insert2audio(input, it.itemTitle + ".mp3", "audio/mpeg")
                            }
                        }
                        it.progress = 100
                        it.downloadtype = 2
                    }
                }

                // Server errors and network failures both mark the row 4, which resume() restarts.
                override fun onError(response: Response, code: Int, e: Exception) = failed()

                override fun onFailure(request: Request, e: IOException) = failed()

                private fun failed() = running(ctx, item.itemId, time) { it.downloadtype = 4 }
            })
        }

        /** Changes the row only while this download is still the row's running one. */
        private fun running(ctx: Context, id: String, time: Long, change: (downloadItem) -> Unit) {
            update(ctx) {
                val row = dao(ctx).getdownloadlistById(id)
                // A paused, finished or restarted row is left alone, so late callbacks from an old
                // call change nothing.
                if (row != null && row.downloadtype == 1 && row.downloadTime == time) {
                    change(row)
                    dao(ctx).update(row)
                }
            }
        }

        fun pause(ctx: Context, item: downloadItem) {
            // Cancelled first, so no further callbacks come. Any already queued find the row no
            // longer at 1.
            calls.remove(item.itemId)?.cancel()
            update(ctx) {
                val row = dao(ctx).getdownloadlistById(item.itemId)
                if (row != null && row.downloadtype == 1) {
                    row.downloadtype = 3
                    dao(ctx).update(row)
                }
            }
        }

        fun resume(ctx: Context, item: downloadItem) {
            // Paused and failed rows go on from the bytes already on disk. File.length() is 0 for
            // a missing file, so such a row starts over.
            if (item.downloadtype != 2 && item.downloadtype != 1) start(ctx, item, File(item.savepath).length())
        }

        fun delete(ctx: Context, item: downloadItem) {
            calls.remove(item.itemId)?.cancel()
            update(ctx) {
                dao(ctx).deletedownloadlistByid(item.itemId)
                // Queued after earlier changes. A later running() finds no row and does nothing.
                File(item.savepath).delete()
            }
        }
    }
}
