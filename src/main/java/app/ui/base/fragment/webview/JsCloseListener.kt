/*
 * Declares the single bridge method that page scripts call to request closing.
 */
package app.ui.base.fragment.webview

import android.webkit.JavascriptInterface

interface JsCloseListener {
    @JavascriptInterface
    fun receiveClose(data: String): Boolean
}
