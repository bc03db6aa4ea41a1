package app.js

import android.app.Activity
import android.webkit.WebView

/**
 * The object a web page reaches through addJavascriptInterface; it holds the hosting screen and
 * its WebView.
 */
class XlJsInterface(val activity: Activity, val webView: WebView)
