/*
 * Contract for turning an attachment string into a MsgAttachment object.
 */
package com.selletec.music.nimsdk.custom

import java.io.Serializable

/**
 * 自定义消息配置
 */
interface MsgAttachmentParser : Serializable {

    fun parse(attach: String): MsgAttachment
}
