package app.ui.navigation

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController

import app.di.BaseFragment
import app.R
import app.strings.StringLookup
import app.ui.binding.ProfileAutomaticTopupWebviewBinding
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding

/**
 * Shows a web page inside a toolbar screen, revealing the web view only after the page has loaded;
 * the toolbar's leading icon navigates back.
 */
class AutoTopUpWebFragment : BaseFragment(R.layout.profile_automatic_topup_webview) {

    private val binding by viewBinding(ProfileAutomaticTopupWebviewBinding::bind)

    private val viewModel: AutoTopUpViewModel by viewModels()

    override fun initComponent() {
        binding.webview.apply {
            with(settings) {
                javaScriptEnabled = true
                // Pop-up windows are refused both from page requests and from scripts.
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                javaScriptCanOpenWindowsAutomatically = false
                // A cached copy is used even if expired, so the network is hit only when nothing
                // is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }

            webViewClient = object : WebViewClient() {
                // Show the web view once the page is loaded, as long as its lifecycle owner is still around
                override fun onPageFinished(view: WebView?, url: String?) {
                    val lifecycle = view?.findViewTreeLifecycleOwner()?.lifecycle
                    // Every lifecycle state except DESTROYED is at least INITIALIZED, so this only
                    // rules out a destroyed owner; a missing owner gives null and also skips the
                    // reveal.
                    val isAtLeastInitialized = lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED)
                    if (isAtLeastInitialized == true) {
                        binding.webview.setVisibleOrGone(true)
                    }
                }
            }
        }
    }

    override fun initEventListener() {
        binding.toolbar
            .onClickLeadingIcon {
                // Returns to the previous destination on the navigation back stack.
                findNavController().popBackStack()
            }
    }

    override fun loadData() {
        // The page address is resolved through the cached string lookup rather than written
        // inline.
        binding.webview.loadUrl(StringLookup.getDecodedStringCached("48850"))
    }

}
