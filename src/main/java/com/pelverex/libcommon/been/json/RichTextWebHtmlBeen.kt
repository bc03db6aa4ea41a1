/*
 * HTML text with an optional numeric type and id; html starts empty rather than null.
 */
package com.pelverex.libcommon.been.json

class RichTextWebHtmlBeen {
    var html: String = ""
    var type: Int? = null
    var id: Int? = null
}
