/*
 * A type-3 attachment whose catalog and chartlet round-trip through a fastjson object; parseData
 * overwrites both, leaving null for a missing key.
 */
package com.selletec.music.nimsdk.custom

import com.alibaba.fastjson.JSONObject

/**
 * 贴图消息
 */
class StickerAttachment(var catalog: String?, var chartlet: String?) : CustomAttachment(3) {
    override fun parseData(data: JSONObject) {
        catalog = data.getString("catalog")
        chartlet = data.getString("chartlet")
    }

    override fun packData(): JSONObject = JSONObject().fluentPut("catalog", catalog).fluentPut("chartlet", chartlet)

    override fun toString() = "StickerAttachment(catalog=$catalog, chartlet=$chartlet)"
}
