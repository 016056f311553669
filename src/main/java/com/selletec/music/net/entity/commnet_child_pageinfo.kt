/*
 * Holds paging counters for one id; only id cannot be reassigned.
 */
package com.selletec.music.net.entity

data class commnet_child_pageinfo (
        val id : Int  ,
        var totalpage : Int  ,
        var totalrecord : Int  ,
        var currentpage : Int ,
        var haveshowrecord : Int
)
