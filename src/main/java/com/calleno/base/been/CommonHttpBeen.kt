/*
 * Base for request bodies carrying country, language and token, each defaulted from SPUtils
 * preferences at every construction.
 */
package com.calleno.base.been

import com.blankj.utilcode.util.SPUtils as ParamsPrefs

open class CommonHttpBeen(
    var country: String = ParamsPrefs.getInstance().getString("country"),
    var language: String = ParamsPrefs.getInstance().getString("language"),
    var token: String = ParamsPrefs.getInstance().getString("Token"),

    ) {

}
