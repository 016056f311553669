/*
 * Builds a play queue from the checked songs of a list, adds it to the player queue, and after
 * that completes starts MusicService at the first queued track. As a no-argument function it can
 * be passed where a () -> Unit is expected.
 */
package com.selletec.music.util

import android.content.Intent
import com.selletec.music.net.entity.songlist
import com.selletec.music.player.extensions.addQueueItems
import com.selletec.music.player.models.Track
import com.selletec.music.services.MusicService
import com.simplemobiletools.commons.helpers.isOreoPlus

class PlayMutiSongAction(private val data_playlist: List<songlist>) : Function0<Unit> {
    override fun invoke() {
        val mediaItems = ArrayList<Track>()
        // The value -1 marks that no track id has been taken yet; it is replaced by the first
        // checked song's id.
        var mTrack_Id = -1
        for (itemlog in data_playlist.filter { it.songcheck != 0 }) {
            val name_single: String =
                if (itemlog.petname.toString() == "") itemlog.username else itemlog.petname

            // Ids are stored negated: checked songs with songid 5 and 9 become tracks -5 and -9,
            // and track_id -5 is sent.
            val songid = -itemlog.songid.toInt()
            if (mTrack_Id == -1){
                mTrack_Id = songid
            }

            val track1 = Track(
                0L,
                songid,
                itemlog.songname,
                name_single,
                itemlog.songurl,
                0,
                "",
                itemlog.upic,
                0,
                songid,
                songid,
                itemlog.songuserid.toInt()
            )
            mediaItems.add(track1)
        }
        // The service is started inside the completion block, so the queue already holds the
        // tracks when it starts.
        XimalayaKotlin.context.applicationContext.addQueueItems(mediaItems) {
            val intent = Intent(
                XimalayaKotlin.context.applicationContext,
                MusicService::class.java
            )
            intent.putExtra("track_id", mTrack_Id.toLong())
            intent.action = "com.selletec.music.player.action.INIT"
            try {
                if (isOreoPlus()) {
                    XimalayaKotlin.context.applicationContext.startForegroundService(intent)
                } else {
                    XimalayaKotlin.context.applicationContext.startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
