/*
 * Shows an acknowledgement web page for identity verification in a WebView, with a primary button
 * that moves on to the identity guide. The base class's hooks set things up in order:
 * initComponent configures and loads the page, initEventListener wires the buttons and system
 * back, and initObserver reacts to view model events. Both the toolbar's leading icon and system
 * back report the WebView's history state to the view model. The view model then emits either a
 * step back in the page or a return to home.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.ui.binding.KycLandingPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class KycLandingPageFragment : KycLandingPageFragmentBase(R.layout.kyc_landing_page) {
    private val viewModel: KycLandingPageViewModel by viewModels()

    private val binding by viewBinding(KycLandingPageBinding::bind)

    @field:Suppress("LateinitUsage")
    @Inject lateinit var cacheAuth: AuthCache

    // The view model decides whether to step back in the web history or leave the screen.
    private fun updateBackNavigation() {
        // The history state is read at the moment of the press, so one page step back is taken per
        // press.
        viewModel.emitGoBack(binding.webview.canGoBack())
    }

    private fun setupWebView() {
        binding.webview.apply {
            webViewClient = WebViewClient()
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                // The cache is cleared with disk files just before loading, so this cache-first
                // mode cannot reuse pages from an earlier visit.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            clearCache(true)
            // Loading comes after the settings so JavaScript and viewport options already apply to
            // the first page.
            loadUrl(StringDecoder.decode("38974"))
        }
    }

    override fun initComponent() {
        super.initComponent()
        setupWebView()
        viewModel.sendAnalyticsKycAcknowledgementOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()
        with(binding) {
            toolbar.onClickLeadingIcon {
                updateBackNavigation()
            }
            bottomBar.onClickButtonPrimary {
                navigate(KycLandingPageFragmentDirections.actionKycLandingPageFragmentToKycIdentityGuideFragment())
                viewModel.sendAnalyticsKycAcknowledgementContinueEvent()
            }
            // Tying the callback to viewLifecycleOwner drops it when the view is destroyed, and
            // while active it replaces the default back behaviour.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = {
                    updateBackNavigation()
                }
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveGoBackWebview.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.webview.goBack()
            },
        )
        viewModel.liveGoBackToHome.observe(
            viewLifecycleOwner,
            EventObserver {
                navigateToHome()
            },
        )
    }
}
