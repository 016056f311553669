/*
 * Holds update settings as immutable values: per-platform update URLs, versions and readme text, a
 * code, an error string and Boolean flags.
 */
package com.selletec.music.net.entity

/**
 * All twenty-two properties are non-null, so construction must supply every value; being a data
 * class, equality compares all of them.
 */
data class test(
    val autocheckupdate: Boolean,
    val autocheckupdateios: Boolean,
    val autoclose: Boolean,
    val code: Int,
    val err: String,
    val flyme: Boolean,
    val huawei: Boolean,
    val infotype: Boolean,
    val iphone: Boolean,
    val oppo: Boolean,
    val other: Boolean,
    val samsung: Boolean,
    val update_readme: String,
    val update_readmeios: String,
    val updateurl_android: String,
    val updateurl_ios: String,
    val updateversion_android: String,
    val updateversion_ios: String,
    val version: String,
    val vivo: Boolean,
    val xiaomi: Boolean,
    val zte: Boolean
)
