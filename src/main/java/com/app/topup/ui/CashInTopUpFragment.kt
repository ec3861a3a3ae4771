/*
 * Shows a top-up web page in a WebView, built by filling a decoded URL template with cached
 * account data. initComponent binds the view, configures the WebView and registers back handling.
 * initObserver formats and loads the URL, and the loading view is swapped for the WebView once a
 * page finishes. System back and the toolbar's leading icon both route through handleBackPressed.
 */
package com.app.topup.ui

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.app.core.R
import com.app.core.data.AppConfig
import unnamed.BaseFragment
import unnamed.WebContentBinding
import unnamed.setVisible
import app.strings.StringDecoder

class CashInTopUpFragment : BaseFragment(R.layout.cash_in_top_up_fragment) {

    private lateinit var binding: WebContentBinding

    /**
     * Decoded format template that initObserver fills with the cached account and maximal top-up
     * balance, in that order.
     */
    private var crafterTopUp = StringDecoder.decode(
        "60203"
    )

    // Goes back inside the WebView history first, then leaves the screen
    private fun handleBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun initComponent() {
        binding = WebContentBinding.bind(requireView())
        binding.apply {
            // Setup WebView Settings
            webView.settings.apply {
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                javaScriptCanOpenWindowsAutomatically = false
                // A cached copy is used only while it is fresh; the network is hit otherwise.
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            // Hide the loading indicator once the page has loaded
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // After the view is destroyed, the LiveData value is null and the comparison
                    // is false, so a late page callback leaves the views untouched.
                    if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
                        binding.loadingView.setVisible(false)
                        binding.webView.setVisible(true)
                    }
                }
            }

            // Handle back button
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                // The callback is bound to viewLifecycleOwner, so it is removed with the view and
                // not stacked when the view is re-created.
                handleBackPressed()
            }

        }
    }

    override fun initEventListener() {
        binding.shimmerViewToolbar.onClickLeadingIcon {
            handleBackPressed()
        }
    }

    override fun initObserver() {
        // cacheAuth.load() is called once per argument; a null result passes null for both values
        // into the format.
        val url = String.format(
            crafterTopUp,
            AppConfig.cacheAuth.load()?.account,
            AppConfig.cacheAuth.load()?.topUpBalanceMaximal
        )
        // Relies on binding having been set by initComponent; otherwise the lateinit access
        // throws.
        binding.webView.loadUrl(url)
    }
}
