/*
 * The four overridden properties give the base fragment the URL, title, toolbar and web view taken
 * from the arguments. setupWebviewClient attaches the JS listener and a client whose page events
 * drive the wait dialog, the error block and the BPJS-TK check. The check runs in
 * BpjsTkNavigationViewModel on every page start. When it posts its event, the observer in
 * initEventListener navigates to the registration status screen with args.id.
 */
package app2.app.feature.payment.common.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.EventObserver
import app.di.R
import app.inputpin.TopAppBarView
import app.di.common.ui.viewBinding
import app.ui.binding.BillerWebviewBinding
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A biller's partner page (a game's top-up or guideline page) opened by its URL under the title the caller gives;
 * a page that fails to load shows the error block with a reload button. A BPJS-TK page that reaches the registration's
 * path leads to the registration status screen.
 */
@AndroidEntryPoint
class BillerWebViewFragment : BillerWebViewFragmentBase(R.layout.biller_webview_fragment) {
    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var apLogAnalytic: DefaultAnalyticsPublisher

    private val args: WebViewArgs by navArgs()
    private val binding: BillerWebviewBinding by viewBinding(BillerWebviewBinding::bind)
    /**
     * This is scoped to this fragment by viewModels(), so its navigation event lives as long as
     * the fragment.
     */
    private val bpjsTkNavigation: BpjsTkNavigationViewModel by viewModels()

    override val title: String
        get() = args.toolbarTitle

    override val url: String
        get() = args.webViewUrl

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    override fun setupWebviewClient() {
        setupJsListener()
        webviewView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page load hides the error block first, so a reload that succeeds shows
                // the page again.
                binding.layoutError.visibility = View.GONE
                dlgWait.show()
                // This runs on every page start, redirects included, with the page URL and the web
                // view type from the arguments. The view model decides whether to post the
                // navigation event.
                bpjsTkNavigation.shouldNavigateToBpjsTkRegistrationStatusFragment(url, args.webViewType)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The dialog is shown in onPageStarted and hidden here, once for each page load.
                dlgWait.hide()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a main-frame failure shows the error block. A failed image or script inside
                // a working page leaves the page as it is.
                if (request?.isForMainFrame == true) {
                    dlgWait.hide()
                    binding.layoutError.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.btnReload.setOnClickListener {
            // Reloading goes through onPageStarted again, which hides the error block and shows
            // the wait dialog.
            webviewView.reload()
        }
        // This is observed with viewLifecycleOwner, so it stops when the view is destroyed.
        // args.id is passed on to the registration status screen.
        bpjsTkNavigation.liveNavigateToBpjsTkRegistrationUnderProcess.observe(viewLifecycleOwner, EventObserver {
            navigate(BillerNavDirections.actionToRegistrationStatusFragment(args.id))
        })
    }
}
