/*
 * Mutable holder for a message title and text, both nullable.
 */
package com.calleno.base.been

class MsgBeen {

    var title: String? = null
    var msg: String? = null

}
