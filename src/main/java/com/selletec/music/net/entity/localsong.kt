/*
 * Mutable holder for one song's file and tag details, where every field starts with a default
 * value.
 */
package com.selletec.music.net.entity

class localsong {

    var mimetype: String = ""
    var addtime:String = ""
    /**
     * Starts at -1 until a real id is assigned.
     */
    var songid: Long =-1
    var bitrate: String? = null
    var songpath: Any? = null
    var albumpath: String? = null
    var duration: Long = 0//文件长度
    var size: Long = 0//文件大小
    var singer: String = ""//歌手名字
    var songname: String = ""//歌曲名


}
