/*
 * Shows a partner page in a web view, exposing the title and address from navigation arguments,
 * plus the toolbar and web view from the layout binding, to the Hilt base class through overrides.
 * A wait dialog appears when components are set up and is hidden once a page finishes loading.
 * Links starting with a decoded prefix are turned into system intents instead of being loaded. The
 * toolbar's leading icon navigates home and then clears the partner-in-app data in the auth cache.
 */
package app.payment.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.di.R
import app.di.core.cache.AuthCache
import app.di.common.ui.viewBinding
import app.network.di.ConfigurationManager
import app.ui.binding.ProfileWebviewBinding
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class PartnerWebViewFragment : HiltPartnerWebViewFragment(R.layout.profile_webview) {

    private val binding by viewBinding { ProfileWebviewBinding.bind(it) }
    /**
     * Arguments are read lazily from the fragment's bundle; if none are set, the first access
     * throws IllegalStateException whose message wraps this fragment in decoded text.
     */
    private val args by NavArgsLazy(WebViewArgs::class) {
        arguments ?: throw IllegalStateException(StringDecoder.getDecodedStringCached("46198") + this + StringDecoder.getDecodedStringCached("46199"))
    }

    @Inject
    lateinit var cacheAuth: AuthCache
    @Inject
    lateinit var remoteConfig: ConfigurationManager

    @Inject
    lateinit var dlgWait: WaitDialog

    override val title get() = args.title
    override val toolbar get() = binding.toolbar
    override val url get() = args.url
    override val webviewView get() = binding.webview

    private fun handleDeepLink(url:String){
        // When isReady is false the link is dropped, since shouldOverrideUrlLoading has already
        // returned true and the web view won't load it either.
        if (args.isReady){
            val uri = Uri.parse(url)
            val intent = Intent(StringDecoder.getDecodedStringCached("46228"), uri)
            dlgWait.show()
            startActivity(intent)
            dlgWait.hide()
        }
    }

    override fun initComponent() {
        super.initComponent()
        dlgWait.show()
        webviewView.settings.useWideViewPort = false
        webviewView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dlgWait.hide()
            }
            // Links with the deep link prefix are handed to the system instead of the web view
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the text "null" here rather than a null value.
                val urlLoading = request?.url.toString()
                if (urlLoading.startsWith(StringDecoder.getDecodedStringCached("46155"))){
                    handleDeepLink(urlLoading)
                    return true
                }
                // Returning false lets the web view load every other address itself.
                return false
            }
        }
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().navigate(PartnerWebViewDirections.actionPartnerWebViewFragmentToHomeFragment())
            // The cache is cleared after navigation is requested, and only on this toolbar path in
            // the code shown.
            cacheAuth.clearDataPartnerInApp()
        }
    }
}
