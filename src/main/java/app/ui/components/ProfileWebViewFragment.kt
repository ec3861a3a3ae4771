/*
 * Shows a page in a WebView whose title, URL and JavaScript flag come from navigation arguments,
 * and sends some links out of the WebView. The overridden title, toolbar, url and webviewView
 * properties fill ComponentFragment members from the binding and arguments. initComponent
 * configures the settings and a client that shows the injected wait dialog while a page loads. The
 * client picks a link handler from the URL text before a decoded delimiter, and the toolbar's
 * leading icon pops the back stack.
 */
package app.ui.components

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.HomeActivity
import app.di.R
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.ui.binding.ProfileWebviewBinding
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject

@AndroidEntryPoint
class ProfileWebViewFragment : ComponentFragment(R.layout.profile_webview) {
    private val binding: ProfileWebviewBinding by viewBinding(ProfileWebviewBinding::bind)
    private val args: WebViewArgs by navArgs()

    @Inject
    lateinit var dlgWait: WaitDialog

    override val title: String get() = args.title

    override val toolbar: TopAppBarView get() = binding.toolbar

    override val url: String get() = args.url

    override val webviewView: WebView get() = binding.webview

    override fun initComponent() {
        super.initComponent()
        // Pages come from the cache whenever a copy exists, even an expired one, and from the
        // network otherwise; new windows are blocked both for links and for scripts.
        binding.webview.settings.apply {
            javaScriptEnabled = args.enableJavascript
            setSupportMultipleWindows(false)
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = false
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dlgWait.hide()
            }

            // Each page start shows the dialog and each finish hides it, so a redirect shows it
            // again.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                dlgWait.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The part of the URL before the delimiter decides how the link is handled
                val type = request?.url.toString().split(StringDecoder.decode("50284")).first()
                // A null request gives the text "null" from toString, and a URL without the
                // delimiter gives the whole URL from first(); such values reach a branch only if
                // they equal one of the decoded keys. Returning true stops the WebView from
                // loading the URL; the else branch uses the default, which loads it in place.
                return when (type) {
                    StringDecoder.decode("50288") -> {
                        Intent(StringDecoder.decode("50289")).apply {
                            data = request!!.url
                            // The guard avoids ActivityNotFoundException when no app can handle
                            // the intent; the link is consumed either way.
                            if (resolveActivity(requireActivity().packageManager) != null) {
                                startActivity(this)
                            }
                        }
                        true
                    }
                    StringDecoder.decode("50285") -> {
                        // requireActivity throws if the fragment is detached, so activity?. here
                        // only guards against a later null.
                        Intent(requireActivity(), HomeActivity::class.java).apply {
                            data = request!!.url
                            activity?.startActivity(this)
                        }
                        true
                    }
                    StringDecoder.decode("50286") -> {
                        Intent(StringDecoder.decode("50287"), request?.url).apply {
                            if (resolveActivity(requireActivity().packageManager) != null) {
                                startActivity(this)
                                // The fragment leaves the back stack only after a handler is
                                // found; otherwise it stays on the page and nothing opens.
                                findNavController().popBackStack()
                            }
                        }
                        true
                    }
                    else -> {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
    }
}
