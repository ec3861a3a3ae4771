/*
 * Base fragment hosting a WebView, with the view, title, URL and toolbar supplied by a subclass.
 * initComponent configures the settings, clears the cache, sets the title and installs both
 * clients and the JavaScript bridge, so it has to run before loadData loads url. The bridge
 * forwards only close messages that contain a decoded marker to onReceiveClose, and the chrome
 * client grants page permission requests only when they come from url's scheme, host and port.
 * Subclasses react by overriding onReceiveClose and onRequestShowFileChooser.
 */
package com.app.ui.webview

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
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import app.inputpin.TopAppBarView
import app.strings.StringDecoder

abstract class WebViewFragment(layoutId: Int) : BaseFragment(layoutId) {
    abstract val webviewView : WebView
    abstract val title : String
    abstract val url : String
    abstract val toolbar : TopAppBarView
    override fun initComponent() {
        webviewView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            // This mode serves cached resources even when stale, and clearCache below empties the
            // cache first so the first load goes to the network.
            cacheMode =  WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true
            pluginState= WebSettings.PluginState.ON
        }
        webviewView.clearCache(true)
        toolbar.setTopAppBarTitle(title)
        setupWebview()
    }
    override fun initEventListener() {
        toolbar.onClickLeadingIcon {
            // The back icon walks the WebView's history first and pops the navigation stack only
            // when no page is left.
            if(webviewView.canGoBack()){
                webviewView.goBack()
            }else{
                findNavController().popBackStack()
            }
        }
    }
    override fun loadData() {
        webviewView.loadUrl(url)
    }
    protected open fun setupWebview(){
        setupWebviewClient()
        setupWebchromeClient()
    }
    protected open fun setupWebchromeClient(){
        webviewView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                onRequestShowFileChooser(webView,filePathCallback,fileChooserParams)
                // Returning true claims the chooser, so the override is expected to invoke
                // filePathCallback, with null to cancel, or later chooser requests stall.
                return true
            }
            override fun onProgressChanged(view: WebView?, progress: Int) {
            }
            override fun onPermissionRequest(request: PermissionRequest) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if (isSameOrigin(request.origin, Uri.parse(url))) {
                        request.grant(request.resources);
                    } else {
                        request.deny()
                    }
                }
            }
        }
    }
    protected open fun setupWebviewClient(){
        setupJsListener()
        webviewView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // view!! throws if the callback receives a null view; the decoded value is loaded
                // into the page on every start, and another on every finish.
                view!!.loadUrl(StringDecoder.getDecodedStringCached("58913"))
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view,url)
                view!!.loadUrl(StringDecoder.getDecodedStringCached("58912"))

            }
        }
    }

    private fun isSameOrigin(origin: Uri?, base: Uri): Boolean {
        // A missing origin is always denied.
        if (origin == null) return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
            origin.host.equals(base.host, ignoreCase = true) &&
            origin.port == base.port
    }

    protected open fun onReceiveClose(jsonData: String) {
    }

    protected open fun onRequestShowFileChooser(
        webview: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {}

    /**
     * Runs from setupWebviewClient, so the bridge is registered before loadData calls loadUrl; the
     * name exposed to JavaScript is a decoded string.
     */
    protected open fun setupJsListener(){
        webviewView.addJavascriptInterface(object : JsBridge {
            @JavascriptInterface
            override fun receiveClose(data: String):Boolean {
                // Only forwards messages that carry the expected marker
                if (data.contains(StringDecoder.getDecodedStringCached("58789"))) {
                    // Bridge methods run on a WebView background thread rather than the main
                    // thread, so overrides that touch views must post to it.
                    onReceiveClose(data)
                }
                // Returns true whether or not the message was forwarded.
                return true
            }
        }, StringDecoder.getDecodedStringCached("59051"))
    }

}
