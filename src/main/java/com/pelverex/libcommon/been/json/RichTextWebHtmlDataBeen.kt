/*
 * Wrapper whose html field holds a RichTextWebHtmlBeen and is null until assigned.
 */
package com.pelverex.libcommon.been.json

class RichTextWebHtmlDataBeen {

    var html: RichTextWebHtmlBeen? = null

}
