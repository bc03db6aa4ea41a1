/*
 * Response holder whose fields are all nullable, so any absent value stays null.
 */
package com.calleno.base.been

class ResponseBeen {

    var code: String? = null
    var data: String? = null
    var page: String? = null
    var url: String? = null
    var msg: String? = null
    var success: Boolean? = null
    var total: Int? = null
}
