/*
 * Carries a single mobilepp string on top of the BaseJson base class.
 */
package com.selletec.music.net.entity

data class mobilepp(
    val mobilepp:String
): BaseJson()
