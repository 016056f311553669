/*
 * Keeps one OkHttpClient with a 10 s connect, 60 s read and 5 min write timeout.
 */
package com.selletec.music.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpUtil {
    val mOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS).build()
}
