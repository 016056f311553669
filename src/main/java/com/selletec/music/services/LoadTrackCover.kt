/*
 * Fetches the current track's cover image over HTTP, decodes it and stores a resized copy in
 * MusicService.mCurrTrackCover, closing the connection in the finally block even when reading
 * fails.
 */
package com.selletec.music.services

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope

// Downloads the current track's cover art and scales it to the cover art size
suspend fun CoroutineScope.loadTrackCover() {
    val matrix = Matrix()

    val con = URL(MusicService.mCurrTrack?.coverArt).openConnection() as HttpURLConnection
    val img = try {
        con.doInput = true
        con.instanceFollowRedirects = true
        con.connect()
        val `is` = con.inputStream

        `is`.use { BitmapFactory.decodeStream(it) }
    } finally {
        con.disconnect()
    }
    // Both axes scale to mCoverArtHeight, so the result is square: a 600x300 image with height 200
    // gets factors 0.33 and 0.67, giving 200x200.
    val scaleX:Float = MusicService.mCoverArtHeight.toFloat() / img.width
    val scaleY:Float = MusicService.mCoverArtHeight.toFloat() / img.height
    matrix.postScale(scaleX, scaleY)
    MusicService.mCurrTrackCover = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
}
