/*
 * Holds one download task as mutable properties, with empty-string and zero defaults. toString
 * prints every field in a single line.
 */
package com.selletec.music.model

class downloadItem {

    var itemId: String = "" //资源id

    var itemTitle: String = "" // 资源名称
    var trackurl: String = ""
    var albumAuthor: String = "" // 资源作者
    var itemImagePath: String = "" // 图片路径
    var savepath: String = "" // 本地存储路径
    var trackId: String = ""
    var trackTitle: String = ""
    var downloadTime: Long = 0

    var downloadtype: Int = 0 // 下载资源类型
    var tracktype: Int = 0 // 协议类型
    /**
     * total and current are both Long byte-style counters. progress is a separate Int, and nothing
     * here derives it from them or keeps the three consistent.
     */
    var total: Long = 0
    var current: Long = 0 // 当前下载位置
    var progress: Int = 0
    var iscache: Int = 0 // 当前任务是否下载完成
    override fun toString(): String {
        // Fields appear in declaration order. String values are quoted and numeric ones are not,
        // so itemId "a1" prints as itemId='a1' while progress 5 prints as progress=5.
        return "downloadItem(itemId='$itemId', " +
                "itemTitle='$itemTitle', " +
                "trackurl='$trackurl', " +
                "albumAuthor='$albumAuthor', " +
                "itemImagePath='$itemImagePath', " +
                "savepath='$savepath', " +
                "trackId='$trackId', " +
                "trackTitle='$trackTitle', " +
                "downloadTime=$downloadTime" +
                ",downloadtype=$downloadtype" +
                ",tracktype=$tracktype" +
                ",total=$total" +
                ",current=$current" +
                ",progress=$progress" +
                ",iscache=$iscache" +
                ")"
    }


}
