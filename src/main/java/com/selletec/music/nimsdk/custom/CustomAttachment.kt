/*
 * Base for custom attachments: a fixed type number plus JSON parse and pack methods.
 */
package com.selletec.music.nimsdk.custom

import com.alibaba.fastjson.JSONObject

/**
 * 自定义消息的基类
 */
abstract class CustomAttachment(val type: Int) {
    abstract fun parseData(data: JSONObject)

    abstract fun packData(): JSONObject
}
