/*
 * Immutable holder of a single success flag, with data-class equality and copy.
 */
package com.selletec.music.net.entity

data class SuccessInfo(
    val isSuccess: Boolean
)
