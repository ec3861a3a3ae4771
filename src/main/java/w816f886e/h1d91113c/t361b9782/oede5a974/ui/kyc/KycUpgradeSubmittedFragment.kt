/*
 * Shows the KYC upgrade-submitted screen as a web page, with ways to leave it for home.
 * initComponent configures the web view and loads a looked-up URL. initEventListener wires the
 * bottom primary button and the system back button to the same navigateToHome. The back callback
 * is tied to viewLifecycleOwner, so it is removed when this fragment's view is destroyed.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.addCallback
import app.di.R
import app.di.core.cache.AuthCache
import app.di.common.ui.viewBinding
import app.ui.binding.KycUpgradeSubmittedBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringLookup
import javax.inject.Inject

@AndroidEntryPoint
open class KycUpgradeSubmittedFragment :
    HiltFragment(R.layout.kyc_upgrade_submitted) {
    private val binding by viewBinding(KycUpgradeSubmittedBinding::bind)

    @Inject
    lateinit var cacheAuth: AuthCache

    override fun initComponent() {
        super.initComponent()
        setupWebView()
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.bottomBar.onClickButtonPrimary { navigateToHome() }

        // System back leaves this screen for home
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            navigateToHome()
        }
    }

    private fun setupWebView() {
        // Setting a plain WebViewClient makes link taps load inside this view instead of opening
        // an external browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // Clearing the cache right before loading means the first load comes from the network,
            // despite the cache-first mode. Resources fetched afterwards can be served from the
            // refilled cache.
            clearCache(true)
            loadUrl(StringLookup.get("38795"))
        }
    }
}
