/*
 * Declares a method that page JavaScript can call once an implementation is registered on a
 * WebView.
 */
package app2.app.feature.payment.common.webview

import android.webkit.JavascriptInterface

interface WebViewRedirectBridge {
    @JavascriptInterface fun redirectAab(data: String, url: String)
}
