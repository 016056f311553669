/*
 * Holds version, version_no, url and forced, all as mutable strings.
 */
package com.selletec.music.net.entity

data class UpdateRetClazz(

        var version: String,
        var version_no: String,
        var url: String,
        var forced: String
        )
