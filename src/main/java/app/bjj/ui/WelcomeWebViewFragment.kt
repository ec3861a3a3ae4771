/*
 * Shows a page in a web view, giving the base WebViewFragment its layout, toolbar, title, web view
 * and URL through overridden properties. The URL comes from pageUrl. initComponent replaces
 * pageUrl after the base setup runs, then installs a WebViewClient that hides the loading bar when
 * a page finishes.
 */
package app.bjj.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.app.R
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import com.app.ui.webview.WebViewFragment
import app.ui.binding.WelcomeWebviewTncBinding
import app.inputpin.TopAppBarView
import app.strings.StringLookup

class WelcomeWebViewFragment : WebViewFragment(R.layout.bjj_welcome_webview_tnc_fragment) {

    private val binding by viewBinding(WelcomeWebviewTncBinding::bind)

    private var pageUrl = StringLookup.getDecodedString("35165")
    override val title: String
        get() = StringLookup.getDecodedString("35166")
    override val toolbar: TopAppBarView
        get() = binding.toolbar
    /**
     * This getter reads pageUrl on every access, so a read before initComponent runs returns the
     * initial string and a later read returns the replacement.
     */
    override val url: String
        get() = pageUrl
    override val webviewView: WebView
        get() = binding.webview

    override fun initComponent() {
        super.initComponent()
        pageUrl = StringLookup.getDecodedString("35169")
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hide the loader only while the web view is attached to a lifecycle.
                val isReady = view?.findViewTreeLifecycleOwner()
                    ?.lifecycle
                    ?.currentState
                    ?.isAtLeast(Lifecycle.State.INITIALIZED) == true
                // INITIALIZED ranks above only DESTROYED, so the loader stays visible only when no
                // lifecycle owner is found or its lifecycle is destroyed.
                if (isReady) {
                    binding.pbLoading.setVisibleOrGone(false)
                }
            }
        }
    }

}
