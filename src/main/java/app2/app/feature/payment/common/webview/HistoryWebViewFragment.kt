/*
 * Shows a web page whose URL and toolbar title arrive as navigation arguments, hiding the WebView
 * behind a wait dialog while a page loads and showing an error layout when the main frame fails.
 * initComponent applies settings and starts the load, then hands off to the overridable biller
 * setup chain, which registers a JavaScript bridge and installs its own page callbacks. Back
 * presses step through the WebView history before leaving the screen.
 */
package app2.app.feature.payment.common.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.ui.binding.HistoryWebviewBinding
import app.inputpin.TopAppBarView
import app.di.common.ui.viewBinding
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class HistoryWebViewFragment :
    HistoryWebViewFragmentBase(
    R.layout.history_webview_fragment) {
  @Inject
  lateinit var dlgWait: WaitDialog
  /**
   * Navigation arguments supply both the toolbar title and the URL that initComponent loads.
   */
  private val args: WebViewArgs2 by navArgs()
  private val binding: HistoryWebviewBinding by viewBinding(HistoryWebviewBinding::bind)

  override val title: String
    get() = args.toolbarTitle

  override val toolbar: TopAppBarView
    get() = binding.toolbar

  override val url: String
    get() = args.webViewUrl

  override val webviewView: WebView
    get() = binding.webview

  /**
   * Settings and the client are applied before loadUrl so the first load already uses them;
   * setupBillerWebview runs only after the load has been requested.
   */
  override fun initComponent() {
    super.initComponent()
    webviewView.settings.useWideViewPort = false
    binding.webview.settings.javaScriptEnabled = true
    binding.webview.settings.setSupportMultipleWindows(false)
    binding.webview.settings.setSupportZoom(false)
    binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
    // Cached resources are used whenever present, even if stale, and the network is used only on a
    // cache miss.
    binding.webview.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    binding.webview.settings.saveFormData = false
    binding.webview.webViewClient = object : WebViewClient() {
      // The view was hidden in onPageStarted; it is shown again and the dialog dismissed once
      // loading completes.
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.visibility = View.VISIBLE
        dlgWait.hide()
        }

      override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
      ) {
        super.onPageStarted(view, url, favicon)
        view?.visibility = View.GONE
        binding.layoutError.visibility = View.GONE
        dlgWait.show()
        }

      override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
      ) {
        // Only main-frame failures show the error layout, so a failing image or script on an
        // otherwise loaded page leaves it hidden.
        if (request?.isForMainFrame == true) {
          binding.layoutError.visibility = View.VISIBLE
          }
        super.onReceivedError(view, request, error)
        }
      }
    binding.webview.loadUrl(args.webViewUrl)
    setupBillerWebview()
    }

  override fun initEventListener() {
    super.initEventListener()
    binding.btnReload.setOnClickListener {
      // The dialog is shown before reload, as onPageStarted does on each new load.
      dlgWait.show()
      binding.webview.reload()
      }

    // Tied to the view lifecycle, so the callback is removed when the view is destroyed. Example:
    // after following two links, two back presses step back through the WebView and the third pops
    // the fragment.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner)
      {
      if (webviewView.canGoBack()) {
        webviewView.goBack()
        } else {
        findNavController().popBackStack()
        }
      }
    }

  /**
   * Hook for subclasses, empty here; the bridge calls it before launching its intent.
   */
  protected open fun onRedirectAab(data: String, url: String) {
    }

  protected open fun setupBillerJsListener() {
    // Methods annotated with JavascriptInterface become callable from page script under the name
    // passed as the second argument, and WebView invokes them on a background thread rather than
    // the main thread.
    webviewView.addJavascriptInterface(object : WebViewRedirectBridge {
      @JavascriptInterface
      override fun redirectAab(data: String, url: String) {
        this@HistoryWebViewFragment.onRedirectAab(data, url)
        // The prefix of data picks which intent action is used; in both branches url becomes the
        // intent's data URI.
        if (data.startsWith(StringLookup.getDecodedStringCached("31143"))) {
          val intent = Intent(StringLookup.getDecodedStringCached("31144"))
          intent.data = Uri.parse(url)
          startActivity(intent)
          } else {
          val intent = Intent(StringLookup.getDecodedStringCached("31145"))
          intent.data = Uri.parse(url)
          startActivity(intent)
          }
        }
      }, StringLookup.getDecodedStringCached("31270"))
    }

  protected open fun setupBillerWebview() {
    setupBillerWebviewClient()
    }

  protected open fun setupBillerWebviewClient() {
    setupBillerJsListener()
    // Each page start and finish makes the WebView load a further looked-up string as a URL.
    webviewView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(
        view: WebView?, url: String?
      ) {
        super.onPageFinished(view, url)
        view!!.loadUrl(StringLookup.getDecodedStringCached("31160"))
        }

      override fun onPageStarted(
        view: WebView?, url: String?, favicon: Bitmap?
      ) {
        super.onPageStarted(view, url, favicon)
        view!!.loadUrl(StringLookup.getDecodedStringCached("31161"))
        }
      }
    }
  }
