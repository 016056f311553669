/*
 * Mutable record of one upload: id, file path and name, target url, sizes, status code and error
 * text. The constructors fill any subset; totalSize can be changed outside only through
 * setToolSize, and formvalue only through the full constructor.
 */
package com.selletec.music.uploadmusic

class UploadDBEntity {


    var uploadId: String? = null

    //文件大小
    var totalSize: Long? = null
        private set
    var completedSize: Long? = null//已完成大小
    var url: String? = null
    //上传文件路径
    var uploadFilepath: String? = null
    //文件名
    var fileName: String? = null
    var formvalue: String? = null
        private set
    //上传状态
    var uploadStatus: Int = 0
    var errinfo: String? = null

    constructor()

    constructor(uploadId: String?) {

        this.uploadId = uploadId

    }

    constructor(uploadId: String?, toolSize: Long?, completedSize: Long?, url: String?, uploadfile: String?, fileName: String?,
                formvalue: String?, uploadStatus: Int, errinfo: String?) {

        this.uploadId = uploadId

        this.totalSize = toolSize

        this.completedSize = completedSize

        this.url = url

        this.uploadFilepath = uploadfile

        this.fileName = fileName

        this.formvalue = formvalue

        this.uploadStatus = uploadStatus

        this.errinfo = errinfo


    }

    fun setToolSize(toolSize: Long?) {

        this.totalSize = toolSize

    }


}
