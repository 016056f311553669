/*
 * Custom message attachment that keeps incoming JSON as raw text in parseData and turns that text
 * back into a JSONObject in packData.
 */
package com.selletec.music.nimsdk.custom

import com.alibaba.fastjson.JSONObject

/**
 * 自定义消息配置示例
 */
class DefaultCustomAttachment : CustomAttachment(0) {

    var content: String? = null
        private set

    override fun parseData(data: JSONObject) {
        content = data.toString()
    }

    override fun packData(): JSONObject {
        var json: JSONObject? = null
        try {
            json = JSONObject.parseObject(content)
        } catch (ignore: Exception) {
        }
        return json!!
    }
}
