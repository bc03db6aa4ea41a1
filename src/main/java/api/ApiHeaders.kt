package api

import com.blankj.utilcode.util.LanguageUtils
import storage.SpHelper

/**
 * 统一 API Header 构建工具
 * 说明：
 * - token 从 SpHelper 中读取
 * - 当前语言默认读取 SpHelper.mmkv().decodeString("LanguageType", languageCode)
 * - Header value 全部以 String 形式返回，适配 HeaderMap（Map<String, String>）
 */
object ApiHeaders {

    /**
     * @param language 可选的语言参数，默认不传时用已保存的 LanguageType，否则用系统语言，都没有时用 "en"
     */
    @JvmStatic
    fun buildHeaders(language: String = SpHelper.mmkv().decodeString("LanguageType", LanguageUtils.getSystemLanguage().language ?: "en") ?: "en"): MutableMap<String, String> {
        // A new map on each call, so callers may add or change entries.
        val headerMap = HashMap<String, String>()
        val token = SpHelper.mmkv().decodeString("token")
        // With no saved token, the header is sent empty rather than left out.
        headerMap.put("Authorization", token ?: "")
        headerMap.put("language", language)
        headerMap.put("Content-Type", "application/json")
        return headerMap
    }

    @JvmStatic
    fun getHeaders(): MutableMap<String, String> = buildHeaders()

    @JvmStatic
    fun create(): MutableMap<String, String> = buildHeaders()

    @JvmStatic
    fun createHeaders(): MutableMap<String, String> = buildHeaders()

    @JvmStatic
    fun buildLanguageHeaders(language: String): MutableMap<String, String> = buildHeaders(language)
}

fun buildHeaders(): MutableMap<String, String> = ApiHeaders.buildHeaders()
