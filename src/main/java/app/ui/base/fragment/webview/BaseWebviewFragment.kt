/*
 * Hosts a WebView inside a fragment whose subclasses supply the view, start URL, title and
 * toolbar. initComponent configures the WebView settings, clears its cache and sets the toolbar
 * title. It then calls setupWebview, which registers the JS close bridge and the WebViewClient
 * before it installs the chrome client. loadData opens url, so the clients are in place for the
 * first page only if initComponent has already run. The toolbar back action walks WebView history
 * before leaving, and page permission requests are granted only for the origin of url.
 */
package app.ui.base.fragment.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import app.ui.component.AppToolbar
import app.di.BaseFragment
import app.strings.StringLookup

@SuppressLint("SetJavaScriptEnabled")
abstract class BaseWebviewFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {
    /**
     * Every setup method reads this view, so it must be available by the time initComponent runs.
     */
    abstract val webviewView: WebView
    /**
     * Loaded by loadData and also used as the reference origin when the chrome client decides
     * permission requests.
     */
    abstract val url: String
    abstract val title: String
    abstract val toolbar: AppToolbar

    /**
     * The chrome client returns true after calling this, so WebView waits on filePathCallback;
     * this empty default never calls it, and subclasses that show file inputs must call it with a
     * result or null.
     */
    open fun onRequestShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) { }

    override fun initComponent() {
        with(webviewView) {
            settings.apply {
                javaScriptEnabled = true
                allowContentAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                // Cached resources are used even when stale, and the network is consulted only
                // when no cached copy exists.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                this.pluginState = WebSettings.PluginState.ON
            }

            // Passing true also removes disk files, so the first load after setup cannot come from
            // an earlier cache.
            clearCache(true)
        }

        toolbar.title = title

        setupWebview()
    }

    /**
     * Reached from a JavascriptInterface method, which WebView calls on a background thread, so
     * overrides that touch views must switch to the main thread.
     */
    open fun onReceiveClose(jsonData: String) { }

    // Forwards close requests sent by page scripts to onReceiveClose.
    open fun setupJsListener() {
        // Page scripts reach receiveClose through the interface name taken from StringLookup.
        webviewView.addJavascriptInterface(object : JsCloseListener {
            @JavascriptInterface
            override fun receiveClose(data: String): Boolean {
                // Messages without the lookup marker are dropped silently, and the script still
                // gets true in both cases.
                if (data.contains(StringLookup.getDecodedStringCached("54587"))) {
                    onReceiveClose(data)
                }

                return true
            }
        }, StringLookup.getDecodedStringCached("54752"))
    }

    override fun initEventListener() {
        toolbar.setBackClickAction(object : () -> Unit {
            override fun invoke() {
                // For example, after pages A then B, the first back press returns to A; the next
                // one, with no history left, pops the fragment.
                if (webviewView.canGoBack()) webviewView.goBack()
                else findNavController().popBackStack()
            }
        })
    }

    override fun loadData() {
        webviewView.loadUrl(url)
    }

    open fun setupWebchromeClient() {
        webviewView.webChromeClient = object : WebChromeClient() {
            // Progress updates are received but ignored.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                onRequestShowFileChooser(webView, filePathCallback, fileChooserParams)
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                // The guard only lets the PermissionRequest calls run on API 21 and up; below that
                // the request gets no answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (isSameOrigin(request.getOrigin(), Uri.parse(url))) {
                        request.grant(request.getResources())
                    } else {
                        request.deny()
                    }
                }
            }
        }
    }

    open fun setupWebview() {
        setupWebviewClient()
        setupWebchromeClient()
    }

    private fun isSameOrigin(origin: Uri?, target: Uri): Boolean {
        // A null origin or a missing host on either side counts as a mismatch, so such requests
        // are denied.
        if (origin == null || origin.host.isNullOrEmpty() || target.host.isNullOrEmpty()) return false
        return origin.scheme.equals(target.scheme, ignoreCase = true) &&
            origin.host.equals(target.host, ignoreCase = true) &&
            effectivePort(origin) == effectivePort(target)
    }

    private fun effectivePort(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        uri.scheme.equals("https", ignoreCase = true) -> 443
        uri.scheme.equals("http", ignoreCase = true) -> 80
        else -> -1
    }

    open fun setupWebviewClient() {
        // The bridge is registered before the client is set and before any page loads, so scripts
        // on the first page can use it.
        setupJsListener()
        webviewView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After every finished page, a further lookup-provided value is loaded into the
                // same view; onPageStarted does likewise with a different value.
                view!!.loadUrl(StringLookup.getDecodedStringCached("54680"))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                view!!.loadUrl(StringLookup.getDecodedStringCached("54681"))
            }
        }
    }
}
