package com.calleno.base.util

import com.alibaba.fastjson.JSON

/** Upload replies: a reply sent as a JSON string literal ("{\"code\":...}") is unquoted, any other text is kept. */
object ResponseDecoder {

    @JvmStatic
    fun decode(json: String): String {
        val text = json.trim()
        return if (text.startsWith("\"")) JSON.parseObject(text, String::class.java) else text
    }
}
