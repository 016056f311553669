/*
 * Callbacks for upload state changes, one for each UploadStatus stage except init, each given the
 * UploadTask; onError also receives a code, and the companion holds negative codes for missing
 * file, IO and server failures.
 */
package com.selletec.music.uploadmusic

interface UploadTaskListener {


    fun onCancel(uploadTask: UploadTask)


    fun onError(uploadTask: UploadTask, errorCode: Int)


    fun onPause(uploadTask: UploadTask)


    fun onPrepare(uploadTask: UploadTask)


    fun onStart(uploadTask: UploadTask)


    fun onuploading(uploadTask: UploadTask)


    fun onCompleted(uploadTask: UploadTask)


    companion object {


        //文件不存在
        const val upload_ERROR_FILE_NOT_FOUND = -1

        //IO错误
        const val upload_ERROR_IO_ERROR = -2

        //WebServer错误
        const val upload_ERROR_WEBSERVER_ERROR = -3


    }


}
