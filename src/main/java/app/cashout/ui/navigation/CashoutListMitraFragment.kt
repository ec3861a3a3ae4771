/*
 * Displays a remote page in a WebView: initComponent sets the WebView's settings and client before
 * loading the URL, so the first page load already uses them, and initEventListener makes the
 * toolbar close the screen.
 */
package app.cashout.ui.navigation

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import app.R
import app.ui.binding.TransferWebViewBinding
import app.ui.dialog.SheetInfoDialog
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class CashoutListMitraFragment : BaseFragment4(R.layout.cashout_transfer_ccw_webview) {

    private val binding by viewBinding(TransferWebViewBinding::bind)

    @Inject lateinit var dlgSheetInfo: SheetInfoDialog

    override fun initComponent() {
        binding.webview.settings.apply {
            setSupportMultipleWindows(false)
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = false
            // Cached resources are used even when expired; the network is used only when nothing
            // is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        binding.webview.webViewClient = object : WebViewClient() {
            // Swap the loading indicator for the page once it has finished loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.findViewTreeLifecycleOwner()?.let {
                    // INITIALIZED is the lowest state apart from DESTROYED, so the views are
                    // swapped in every state except DESTROYED.
                    if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        binding.pbLoading.setVisibleOrGone(false)
                        binding.webview.setVisibleOrGone(true)
                    }
                }
            }
        }
        // The address comes from StringLookup rather than a literal.
        binding.webview.loadUrl(StringLookup.decode("36290"))
    }

    override fun initEventListener() {
        // Popping returns to the previous destination.
        binding.toolbar.onClick { findNavController().popBackStack() }
    }
}
