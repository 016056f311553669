/*
 * Reads entries of the manifest's meta-data as strings, passing non-string values through
 * toString. A missing channel entry gives null, while the other getter turns a missing key into an
 * empty string.
 */
package com.selletec.music.util

import android.content.Context
import android.content.pm.PackageManager

/** The install channel and the Umeng key, from the manifest's meta-data. */
object ChannelUtils {
    fun getChannel(context: Context): String? = metaData(context, "UMENG_CHANNEL")

    fun getUmengKey(context: Context): String = metaData(context, "UMENG_APPKEY") ?: ""

    private fun metaData(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
