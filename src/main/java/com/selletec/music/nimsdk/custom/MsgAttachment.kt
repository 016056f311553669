package com.selletec.music.nimsdk.custom

import java.io.Serializable

/**
 * 自定义消息配置
 */

interface MsgAttachment : Serializable {
    /**
     * 生成具体的附件对象
     *
     * @return 附件对象的JSON构造
     */
    fun toJson(send: Boolean): String
}
