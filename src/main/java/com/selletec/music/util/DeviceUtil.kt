/*
 * Reads the device's ANDROID_ID from the secure settings through the context's content resolver,
 * as a per-device identifier string.
 */
package com.selletec.music.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceUtil {
    /** The device's ANDROID_ID. */
    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
