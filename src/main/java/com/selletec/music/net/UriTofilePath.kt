package com.selletec.music.net

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a picked Uri (before Android 10), or "" when there is none. */
object UriTofilePath {
    /**
     * A file: Uri returns its own path. Other Uris are looked up in the DATA column, and a null
     * cursor, an empty cursor or a null value all give "".
     */
    fun getFilePathByUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}
