/*
 * Immutable holder for the fields of a payment response: identifiers, signature, nonce, timestamp
 * and a status.
 */
package com.selletec.music.net.entity

data class wxpayinfo(
        val appid: String,
        val code: Int,
        val err: String,
        val infotype: Boolean,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
)
