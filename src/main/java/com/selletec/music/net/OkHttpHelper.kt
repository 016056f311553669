/*
 * get, post and upLoadFile build a request and pass it to request. request calls onRequestBefore
 * on the caller's thread, enqueues the call on OkHttp's threads and posts the outcome to the main
 * thread: a parsed answer to onSuccess, a non-2xx status or parse error to onError, and a network
 * failure to onFailure. download follows the same path but streams the body into a file, posts
 * onProgress for each chunk, and returns the Call so it can be cancelled.
 */
package com.selletec.music.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The app's HTTP client: JSON answers are parsed and handed to the callback on the main thread. */
object OkHttpHelper {
    /**
     * This client, not HttpUtil's, serves every call here: 10 s to connect, 30 s per read.
     */
    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> get(url: String, callback: BaseCallback<T>) {
        request(Request.Builder().url(url).get().build(), callback)
    }

    fun <T> post(url: String, params: Map<String, String?>, callback: BaseCallback<T>) {
        val body = FormBody.Builder()
        // A null value is sent as an empty field, so its key is still present.
        for ((k, v) in params) body.add(k, v ?: "")
        request(Request.Builder().url(url).post(body.build()).build(), callback)
    }

    /** The "file" value is a local path sent as a file part; the other values go as form fields. */
    fun <T> upLoadFile(url: String, params: Map<String, Any>, callback: BaseCallback<T>) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((k, v) in params) {
            if (k == "file") {
                val file = File(v.toString())
                body.addFormDataPart(k, file.name, file.asRequestBody())
            } else {
                body.addFormDataPart(k, v.toString())
            }
        }
        request(Request.Builder().url(url).post(body.build()).build(), callback)
    }

    /**
     * Saves the answer's bytes to savePath, reporting progress; onSuccess gets the saved path. From a byte
     * offset above 0 it asks for the rest only (Range) and appends it; cancelling the returned call stops the writing.
     */
    @JvmOverloads
    fun <T> download(url: String, savePath: String, from: Long = 0, callback: BaseCallback<T>): Call {
        // From 1000, for example, the header asks for bytes 1000 onwards.
        val request = Request.Builder().url(url).apply { if (from > 0) header("Range", "bytes=$from-") }.build()
        callback.onRequestBefore(request)
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure(request, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body!!
                    // Only a 206 answer appends at from; any other 2xx, as when the server ignores
                    // Range, rewrites the file from byte 0.
                    val start = if (response.code == 206) from else 0L
                    // From 1000 and a 206 body of 500 bytes, total is 1500 and progress counts
                    // from 1000; an unknown length (-1) makes total one less than start.
                    val total = start + body.contentLength()
                    var current = start
                    File(savePath).parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        FileOutputStream(savePath, start > 0).use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                // Cancellation is checked once per chunk of up to 8192 bytes and
                                // ends in onError; bytes already written stay in savePath.
                                if (call.isCanceled()) throw IOException("Canceled")
                                out.write(buf, 0, n)
                                current += n
                                // A snapshot, since current keeps changing before the posted
                                // lambda runs.
                                val done = current
                                mainHandler.post { callback.onProgress(response, total, done) }
                            }
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    mainHandler.post { callback.onSuccess(response, savePath as T) }
                } catch (e: Exception) {
                    mainHandler.post { callback.onError(response, response.code, e) }
                }
            }
        })
        return call
    }

    private fun <T> request(request: Request, callback: BaseCallback<T>) {
        callback.onRequestBefore(request)
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onFailure(request, e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // The body is read before the status check: a 500 answer reaches onError with
                    // code 500, and malformed JSON in a 200 answer reaches it with code 200.
                    val text = response.body?.string()
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    // Parsed as Any, objects arrive as Gson maps and numbers as Double, so
                    // callbacks convert t themselves.
                    @Suppress("UNCHECKED_CAST")
                    val t = Gson().fromJson(text, Any::class.java) as T
                    mainHandler.post { callback.onSuccess(response, t) }
                } catch (e: Exception) {
                    mainHandler.post { callback.onError(response, response.code, e) }
                }
            }
        })
    }
}
