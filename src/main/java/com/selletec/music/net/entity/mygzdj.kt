/*
 * Holds one record of a paged server response as immutable values, with equality and copying
 * supplied by the data class.
 */
package com.selletec.music.net.entity

 data class mygzdj(
     //0
     val fsnum: Int,
     //1
     val petname: String,
     //2
     val id: Int,
     //3
     val upic: String,
     //4
     val userid: Int,
     //5
     val username: String,
     //6
     val instr: String,
     //7
     val songnum: Int,
     //8
     val groupid: Int,
     //9
     val djcheck: Int
)
