/*
 * Wraps Android's MediaStore and ContentResolver so that the app can save streams as public
 * images, audio or video, list local songs, copy picked content into app-private storage, and
 * check or delete content URIs. Each insert method builds a ContentValues row, inserts it to get a
 * content URI, then hands that URI and the source stream to write2File. The song query and the
 * copy method both call isContentUriExists before they touch a URI. All of these calls go through
 * the nullable constructor context, so with a null context most methods quietly do nothing or
 * return an empty result.
 */
package com.selletec.music.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import com.selletec.music.net.entity.localsong
import com.simplemobiletools.commons.extensions.toInt
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class MediastoreUtil(private val context: Context?) {
    /**
     * Log tag shared by all methods in this class.
     */
    private val TAG = "MediastoreUtil"
    /**
     * When true, queryformaudio logs every row it reads and any error it catches.
     */
    private val debugLog = true



     /**
      * Looks up the extension of the URL in the platform MIME map; for example, "song.mp3" gives
      * "mp3", which is then mapped to its MIME type. Returns null when the map knows no type for
      * the extension, including when there is no extension.
      */
     fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            type = mime.getMimeTypeFromExtension(extension)
        }
        return type
    }


     /**
      * Saves a stream as a public image; nothing happens if the stream is null.
      */
     fun insert2Album(`in`: InputStream?, fileName: String) {
        `in` ?: return
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10 以上使用新API
            values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
            )
        } else {
            // Before Android 10, the row needs an absolute DATA path instead, so "a.jpg" becomes
            // <external storage>/Pictures/a.jpg.
            values.put(
                    MediaStore.MediaColumns.DATA,
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_PICTURES + File.separator + fileName
            )
        }
        // The insert result is null when the context is null or the insert fails, and write2File
        // then writes nothing.
        val uri = context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        write2File(uri, `in`)
    }

     /**
      * Inserts an image row without writing any bytes, and returns its URI for the caller to fill.
      * It works only on Android 10 and later with a non-empty relative path, and returns null
      * otherwise.
      */
     private fun insertImageFileIntoMediaStore(
            imgpath: String?, mimetype: String, relative_path: String?
     ): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //android 10 以上使用新API
            return null
        }
        if (TextUtils.isEmpty(relative_path)) return null
        // Uses XimalayaKotlin.context, not the context passed to the constructor.
        val context = XimalayaKotlin.context
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imgpath)
        values.put(MediaStore.Images.Media.DESCRIPTION, imgpath)
        // The mimetype argument is only the subtype, so "png" becomes "image/png".
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/$mimetype")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relative_path)
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return context.contentResolver.insert(external, values)
    }

     /**
      * Reads the duration metadata of the media at the URI as a string and parses it to an Int.
      * Any failure, such as a missing key or an unreadable source, is logged and gives 0.
      */
     private fun getduration(mIntentUri: Uri?): Int {
        try {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(context, mIntentUri)
            val out = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return out!!.toInt()
        } catch (e: Exception) {
            Log.e(TAG, "getduration: $e")
        }
        return 0
    }


     /**
      * Saves a stream as a public audio file in Music, then asks the media scanner to scan the new
      * URI. Any exception on the way is logged and swallowed.
      */
     fun insert2audio(`in`: InputStream?, fileName: String, mimetype: String) {
        try {
            if (`in` == null) {
                Log.e(TAG, "insert2audio: InputStream is null ")
                return
            }
            val values = ContentValues()
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Audio.Media.TITLE, fileName)
            //mimetype有很多 具体可以搜索下相关内容 eq:audio/mp3,audio/mp3等
            values.put(MediaStore.Audio.Media.MIME_TYPE, mimetype)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10 以上使用新API
                values.put(
                        MediaStore.Audio.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MUSIC
                )
            } else {
                values.put(
                        MediaStore.MediaColumns.DATA,
                        Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_MUSIC + File.separator + fileName
                )
            }
            val uri = context?.contentResolver?.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            write2File(uri, `in`)
            // The scan callback only logs the path and the URI it reports.
            MediaScannerConnection.scanFile(context, arrayOf(uri.toString()), null
            ) { path, uri -> Log.e(TAG, "write2File: $uri , $path") }
        } catch (e: Exception) {
            Log.d(TAG, "insert2audio: " + e.localizedMessage)
        }
    }


     /**
      * Saves a stream as a public video file in Movies, with the same version split as the image
      * and audio inserts.
      */
     fun insert2video(`in`: InputStream?, fileName: String) {
        `in` ?: return
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10 以上使用新API
            values.put(
                    MediaStore.Video.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_MOVIES
            )
        } else {
            values.put(
                    MediaStore.MediaColumns.DATA,
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_MOVIES + File.separator + fileName
            )
        }
        val uri = context?.contentResolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        write2File(uri, `in`)
    }

     /**
      * Copies the stream into the content URI in 1024-byte chunks, flushing after each chunk, and
      * then closes both streams. A null URI or stream makes it do nothing, and I/O errors are
      * logged, not thrown.
      */
     fun write2File(uri: Uri?, `in`: InputStream?) {
        if (uri != null && `in` != null) {
            try {
                // If the context is null, out is null, so the loop still reads the input through
                // to the end but writes nothing.
                val out = context?.contentResolver?.openOutputStream(uri)
                val buffer = ByteArray(1024)
                var len: Int
                while (true) {
                    len = `in`.read(buffer)
                    if (len != -1) {
                        out?.write(buffer, 0, len)
                        out?.flush()
                    }
                    if (len == -1) {
                        break
                    }
                }
                `in`.close()
                out?.close()
            } catch (e: Exception) {
                Log.d(TAG, "write2File: " + e.localizedMessage)
            }
        }
    }

     /**
      * Returns true only when the URI can be opened and the resolver reports that at least one row
      * was deleted. An unopenable URI or a delete exception gives false.
      */
     fun deletefile(uri: Uri?): Boolean {
        if (!isContentUriExists(uri)) {
            return false
        }
        try {
            val delete_file = try {
                context?.contentResolver?.delete(uri!!, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // A null count, which comes from a null context, is treated as zero rows deleted.
            return (delete_file ?: 0) > 0
        } catch (e: Throwable) {

        }
        return false
    }

     /**
      * Builds the local song list from MediaStore audio, newest first by DATE_ADDED. Rows whose
      * file can no longer be opened are skipped. If an error occurs, the list built so far is
      * returned.
      */
     fun queryformaudio(): List<localsong> {
        val songlist = ArrayList<localsong>()
        try {
            val selection = StringBuilder()
            // Keeps MP3 and AAC rows larger than 100 bytes and longer than 6000 ms.
            selection.append("  (mime_type = 'audio/mpeg' or mime_type = 'audio/mp4a-latm')")
            selection.append(" and  _size > " + 100)
            selection.append(" and duration > " + 1000 * 6)
            val cursor = context?.contentResolver?.query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            null,
                            selection.toString(),
                            null,
                            MediaStore.Audio.Media.DATE_ADDED + " DESC"
                    )
            var count = 0
            if (cursor != null) {
                // The count is checked before each row, so the loop stops once 301 songs have been
                // added; skipped rows don't raise the count.
                while (cursor.moveToNext() && count <= 300) {
                    val songid = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                    val albumid = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                    var songname = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                    var title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    val singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                    // Duration and bitrate are read from the cursor only on Android 11 and later;
                    // older versions get 0 and "-".
                    val duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) else 0L
                    val bitrate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BITRATE)) else "-"
                    val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                    val mimetype = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE))
                    val addtime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED))
                    // On Android 10 and later the path is a content Uri built from the row id;
                    // earlier it is the DATA file path as a String, which sets how the existence
                    // check below runs.
                    val songpath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ContentUris.withAppendedId(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    songid
                            ) else cursor.getString(
                                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                            )
                    val albumpath = getAlbumArt(albumid)
                    val albumimg = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumid)
                    // A Uri is checked by opening it through the resolver, a String by
                    // File.exists; any other type counts as missing.
                    var fileisexist: Boolean = if (songpath is Uri) {
                        isContentUriExists(songpath as Uri?)
                    } else {
                        false
                    }
                    if (songpath is String) {
                        fileisexist = File(songpath as String).exists()
                    }
                    if (debugLog) Log.d(TAG, "fileisexist $fileisexist")
                    if (debugLog) Log.d(TAG, "title $songname")
                    if (debugLog) Log.d(TAG, "DISPLAY_NAME $title")
                    if (debugLog) Log.d(TAG, "albumimg $albumimg")
                    if (!fileisexist) {
                        continue
                    }
                    // Keeps the part after the first dash, so "Artist - Song.mp3" gives "
                    // Song.mp3". A name ending in a dash keeps its full text, because the second
                    // piece is empty.
                    if (title.contains("-")) {
                        val namesep = title.split("-").toTypedArray()
                        if (namesep[1] != "") {
                            title = namesep[1]
                        }
                    }
                    val localsong = localsong()
                    localsong.singer = singer
                    localsong.duration = duration
                    // Falls back to the TITLE column when the display name is empty.
                    if (!TextUtils.isEmpty(title)) {
                        localsong.songname = title
                    } else {
                        localsong.songname = songname
                    }
                    localsong.size = size
                    localsong.songpath = songpath
                    localsong.albumpath = ""
                    // Maps the MediaStore id into a separate number range; for example, id 42
                    // becomes 499958.
                    localsong.songid = 500000 - songid * 1
                    localsong.addtime = addtime
                    localsong.mimetype = mimetype
                    localsong.bitrate = bitrate
                    songlist.add(localsong)
                    count++
                }
                cursor.close()
            }
        } catch (e: Exception) {
            if (debugLog) Log.d(TAG, "queryformaudio ERROR:  $e")
        } catch (e: Throwable) {
        }
        return songlist
    }



     /**
      * Copies the picked content into the app's files directory and returns the target path. It
      * returns "" if the URI can't be opened. A copy failure is logged and the path is still
      * returned.
      */
     fun copyFileToInternalStorage(uri: Uri, newDirName: String): String {
        if (!isContentUriExists(uri)) {
            return ""
        }
        var documentfile: Cursor? = context?.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null, null, null)

        // Get the column indexes of the data in the Cursor,
        //     * move to the first row in the Cursor, get the data,
        //     * and display it.
        //
        val nameIndex: Int = documentfile!!
                .getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex: Int = documentfile.getColumnIndex(OpenableColumns.SIZE)
        // Only the first row of the result is used for the display name and size.
        documentfile.moveToFirst()
        // File(it).name keeps only the last path segment, so a display name holding slashes can't
        // reach another directory.
        var name = documentfile.getString(nameIndex)?.let { File(it).name }
        val size: String = documentfile.getLong(sizeIndex).toString()
        val output: File
        output = if (newDirName != "") {
            val dir = File(context?.filesDir.toString() + "/" + newDirName)
            // The suffix below applies to the first copy too, so a file picked twice gets the
            // same path (and the upload duplicate check sees it).
            if (!dir.exists()) dir.mkdir()
            run {
                // The songplaytemp and uploadsong_temp directories are emptied before each copy,
                // so each holds at most the latest file.
                if (newDirName == "songplaytemp") {
                    if (dir.listFiles()!!.isNotEmpty()) {
                        val files = dir.listFiles()
                        for (file in files!!) {
                            file.delete()
                        }
                    }
                }
                if (newDirName == "uploadsong_temp") {
                    if (dir.listFiles()!!.isNotEmpty()) {
                        val files = dir.listFiles()
                        for (file in files!!) {
                            file.delete()
                        }
                    }
                    // For upload copies ".mp3" is appended, so the display name "track" ends up at
                    // files/uploadsong_temp/track.mp3.
                    name += ".mp3"
                }
            }
            File(context?.filesDir.toString() + "/" + newDirName + "/" + name)
        } else {
            // An empty directory name puts the copy directly in the files directory.
            File(context?.filesDir.toString() + "/" + name)
        }
        try {
            val input = context?.contentResolver?.openInputStream(uri)
            val fos = FileOutputStream(output.path)
            val buffer = ByteArray(1024)
            var read = 0
            // Each read fills up to 1024 bytes, and only the bytes actually read are written.
            while (input!!.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            input.close()
            fos.close()
        } catch (ignore: Exception) {
            Log.e("Exception", ignore.message!!)
        }
        return output.path
    }


     /**
      * Reads the album_art column of one album row by id. It returns "" when there is no cursor or
      * no row, and returns the column value, which may be null, when a row exists.
      */
     fun getAlbumArt(album_id: Long): String? {
        var album_art: String? = ""
        val mCursor: Cursor? = context?.contentResolver?.query(
                        Uri.parse(
                                "content://media/external/audio/albums/" + album_id
                        ),
                        arrayOf("album_art"),
                        null,
                        null,
                        null
                )
        if (null != mCursor) {
            if (mCursor.count > 0 && mCursor.columnCount > 0) {
                // The first moveToNext positions the cursor on the first row.
                mCursor.moveToNext()
                album_art = mCursor.getString(0)
            }
            mCursor.close()
        }
        return album_art
    }

     /**
      * Walks every external image, builds its content URI from the id, and decodes it only to log
      * its size.
      */
     fun queryImageFromAlbum() {
        val cursor: Cursor? = context?.contentResolver?.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        null,
                        null,
                        null
                )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                // bitmap processing
                decodeUriForBitmap(uri)
            }
        }
    }

     /**
      * Opens the URI, decodes it to a Bitmap and logs its width and height; decode errors are
      * logged.
      */
     fun decodeUriForBitmap(mUri: Uri?) {
        mUri ?: return
        try {
            val `in` = context?.contentResolver?.openInputStream(mUri)
            val bitmap: Bitmap = BitmapFactory.decodeStream(`in`)
            Log.d("test", "bitmap width-width:" + bitmap.width + "-" + bitmap.height)
        } catch (e: Exception) {
            Log.d("test", e.localizedMessage)
        }
    }

     /**
      * Treats a URI as existing when the resolver can open a read-only descriptor for it. It
      * returns false for a null context, a null descriptor or a FileNotFoundException.
      */
     fun isContentUriExists(uri: Uri?): Boolean {
        context ?: return false
        var afd: AssetFileDescriptor
        val cr = context.contentResolver
        try {
            afd = cr.openAssetFileDescriptor(uri!!, "r") ?: return false
        } catch (e: FileNotFoundException) {
            return false
        }
        try {
            // The descriptor is opened only to probe the URI, so it is closed straight away, and a
            // close error doesn't change the result.
            afd.close()
        } catch (e: IOException) {
        }
        return true
    }

}
