/*
 * Holds one log entry; userid and otherid are BigInteger, so they have no fixed size limit.
 */
package com.selletec.music.net.entity

import java.math.BigInteger

data class jifenlog(val detail: String,
                    val jifen: Float,
                    val id: Int,
                    val userid: BigInteger,
                    val addtime: String,
                    val otherid: BigInteger,
                    val ischeck: Boolean)
