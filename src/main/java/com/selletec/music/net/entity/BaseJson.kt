/*
 * Common answer fields, infotype and msg, open for answer classes to extend.
 */
package com.selletec.music.net.entity

open class BaseJson {
    var infotype: Boolean = false
    var msg: String = ""
}
