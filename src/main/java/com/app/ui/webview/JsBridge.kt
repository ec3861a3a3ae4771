/*
 * Declares the method page JavaScript calls to report a close.
 */
package com.app.ui.webview

import android.webkit.JavascriptInterface

interface JsBridge {
    @JavascriptInterface
    fun receiveClose(data: String): Boolean
}
