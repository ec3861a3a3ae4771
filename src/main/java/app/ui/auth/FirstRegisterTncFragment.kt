/*
 * Shows the page at the URL from the navigation arguments in a WebView. While each page loads, the
 * WebView is hidden and a wait dialog is shown; when loading fails, an error layout with a reload
 * button appears. initComponent sets up the WebView and its client before starting the load, and
 * initEventListener wires the toolbar back action and the reload button, both through the shared
 * binding and the injected dialog.
 */
package app.ui.auth

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.ui.dialog.WaitDialog
import app.di.common.ui.viewBinding
import app.ui.binding.FirstRegisterTncBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class FirstRegisterTncFragment : FirstRegisterTncFragmentBase(R.layout.first_register_tnc) {

    private val binding by viewBinding(FirstRegisterTncBinding::bind)

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Only the url argument is read, and it is loaded once in initComponent.
     */
    private val args by navArgs<WebviewFragmentArgs>()


    override fun initComponent() {
        val urlWebview = args.url
        binding.firstTncWebView.apply {
            binding.toolbar.title = StringLookup.getDecodedStringCached("47030")
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(false)
            settings.setSupportZoom(false)
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Uses cached content when present, even if stale, and goes to the network only
            // otherwise.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.saveFormData = false
            webViewClient =
                object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Page done: reveal the WebView and dismiss the dialog opened in
                        // onPageStarted.
                        view?.isVisible = true
                        dlgWait.hide()
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        view?.isVisible = false
                        // Clears any error layout left from an earlier failure, so a retried load
                        // starts from a clean screen.
                        binding.layoutError.isVisible = false
                        dlgWait.show()
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                    ) {
                        // Only the error layout changes here; the WebView and wait dialog stay as
                        // onPageStarted left them.
                        binding.layoutError.isVisible = true
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Defers to the default handling, so links keep loading inside this
                        // WebView.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            loadUrl(urlWebview)
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClick {
            findNavController().popBackStack()
        }

        binding.btnReload.setOnClickListener {
            it.reloadAndShowWait()
        }
    }

    /**
     * Acts on the fragment's WebView whichever view receives the call; the dialog is shown before
     * the reload starts.
     */
    private fun View.reloadAndShowWait() {
        dlgWait.show()
        binding.firstTncWebView.reload()
    }
}
