/*
 * Integer codes for an upload's lifecycle, from -1 for init to 6 for pause;
 * UploadDBEntity.uploadStatus starts at 0, which is prepare.
 */
package com.selletec.music.uploadmusic

object UploadStatus {

    /*上传初始化*/
    const val upload_STATUS_INIT = -1
    /* 准备*/
    const val upload_STATUS_PREPARE = 0
    /*开始*/
    const val upload_STATUS_START = 1
    /*上传中*/
    const val upload_STATUS_uploadING = 2
    /*取消*/
    const val upload_STATUS_CANCEL = 3
    /*错误*/
    const val upload_STATUS_ERROR = 4
    /*完成*/
    const val upload_STATUS_COMPLETED = 5
    /*暂停*/
    const val upload_STATUS_PAUSE = 6


}
