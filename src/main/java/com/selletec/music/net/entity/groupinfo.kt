/*
 * Holds one record's fields, almost all as unparsed strings with no validation.
 */
package com.selletec.music.net.entity

data class groupinfo(val groupaddtime: String,
                     val groupbak: String,
                     val groupdownnum: String,
                     val groupdownzk: String,
                     val groupid: String,
                     val groupimg: String,
                     val grouplevel: String,
                     val grouplimit: Any,
                     val grouplimitday: String,
                     val groupname: String,
                     val groupneedjb: String)
