/*
 * Mutable holder of share fields, each starting as an empty string rather than null.
 */
package model

class ShareContent {

    var title = ""
    var summary = ""
    var targetUrl = ""//跳转的地址
    var imageUrl = ""
    var extra = ""
    var platform = ""
}
