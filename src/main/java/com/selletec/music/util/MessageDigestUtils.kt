package com.selletec.music.util

import java.security.MessageDigest

/**
 * getInstance returns a new digest on each call, so md5 can run on any thread.
 */
object MessageDigestUtils {
    /** The MD5 of the UTF-8 bytes, as 32 lower-case hex digits; empty for an empty string (callers refuse that). */
    fun md5(s: String): String =
        if (s.isEmpty()) "" else MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
