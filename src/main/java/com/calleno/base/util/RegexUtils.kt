package com.calleno.base.util

import java.util.regex.Pattern

object RegexUtils {

    private val MOBILE = Pattern.compile("^1[3-9]\\d{9}$")

    @JvmStatic
    fun validateMobiLe(phone: String?): Boolean = phone != null && MOBILE.matcher(phone).matches()
}
