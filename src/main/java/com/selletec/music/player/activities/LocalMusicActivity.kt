/*
 * Shows the device's audio in a one-page ViewPager whose single page is a tracks view built in
 * code, filled once the read-storage permission is granted. songs is the list the adapter draws,
 * so each change to it is followed by show, which refreshes the adapter and the empty placeholder.
 * Playing turns the whole list into a queue and then starts MusicService at the tapped song.
 * Deleting removes the row only when the file delete succeeds.
 */
package com.selletec.music.player.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.selletec.music.adapter.DownloadListAdapter
import com.selletec.music.databinding.ActivityLocalmusicBinding
import com.selletec.music.databinding.FragmentTracksBinding
import com.selletec.music.net.entity.localsong
import com.selletec.music.permission.PermissionManager
import com.selletec.music.player.extensions.addQueueItems
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.selletec.music.util.MediastoreUtil
import com.selletec.music.util.playingmusic
import java.io.File

// The device's songs (MediaStore): tap to play, 删除 to delete the file
class LocalMusicActivity : AppCompatActivity() {
    private lateinit var tracks: FragmentTracksBinding
    private val songs = mutableListOf<localsong>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLocalmusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "本地音乐"
        tracks = FragmentTracksBinding.inflate(layoutInflater)
        val adapter = DownloadListAdapter(this, songs)
        adapter.setOnKotlinItemClickListener(object : DownloadListAdapter.IKotlinItemClickListener {
            override fun onItemClickListener(position: Int) = play(position)
            override fun del(position: Int) = delete(position)
        })
        tracks.tracksList.layoutManager = LinearLayoutManager(this)
        tracks.tracksList.adapter = adapter
        binding.viewpager.adapter = object : PagerAdapter() {
            override fun getCount() = 1
            override fun getPageTitle(position: Int) = "本地歌曲"
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Always hands out the same tracks view; destroyItem removes it so it can be added
            // again.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = tracks.root.also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Gives the tab bar one tab, titled from getPageTitle.
        binding.mainTabsHolder.setupWithViewPager(binding.viewpager)
        if (PermissionManager.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            load()
        } else {
            PermissionManager.requestPermission(this, "需要存储权限才能读取本地音乐", 1, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // requestCode is not checked: the permission is read again, and if it is still denied,
        // show runs on the empty list so the placeholder appears.
        if (PermissionManager.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) load()
        else show()
    }

    private fun load() {
        // Cleared first so that a repeated load does not duplicate rows.
        songs.clear()
        songs.addAll(MediastoreUtil(this).queryformaudio())
        show()
    }

    private fun show() {
        tracks.tracksList.adapter?.notifyDataSetChanged()
        tracks.tracksPlaceholder.text = "暂无本地音乐"
        tracks.tracksPlaceholder.visibility = if (songs.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun play(position: Int) {
        val queue = songs.map {
            val id = it.songid.toInt()
            // Every song becomes a Track, in list order, with its songid as the integer id and its
            // duration integer-divided by 1000, so 215400 becomes 215.
            Track(0L, id, it.songname, it.singer, it.songpath.toString(), (it.duration / 1000).toInt(), "", "", 0, id, id, 0)
        }
        // Set before the redraw, so the list redraws after the new id is in place.
        playingmusic.setplayid(songs[position].songid)
        tracks.tracksList.adapter?.notifyDataSetChanged()
        // MusicService is started with INIT and the tapped song's id only after the queue has been
        // added.
        applicationContext.addQueueItems(queue) {
            val intent = Intent(this, MusicService::class.java)
            intent.putExtra("track_id", songs[position].songid)
            intent.action = "com.selletec.music.player.action.INIT"
            startService(intent)
        }
    }

    private fun delete(position: Int) {
        val path = songs[position].songpath
        // A Uri path is deleted through MediastoreUtil; anything else is treated as a file path
        // string.
        val deleted = if (path is Uri) MediastoreUtil(this).deletefile(path) else File(path.toString()).delete()
        if (deleted) {
            songs.removeAt(position)
            show()
        }
        Toast.makeText(this, if (deleted) "删除成功" else "删除失败", Toast.LENGTH_SHORT).show()
    }
}
