/*
 * Hosts the partner's binding page in the base class's WebView, starts location tracking and hides
 * the progress bar once a page finishes. When the page closes, it shows a wait dialog and passes
 * the page's JSON and the current coordinates to BjjLinkingWebviewViewModel. Each of the three
 * outcome events hides the dialog and then navigates, so the dialog shown at close is always
 * dismissed on the way out.
 */
package app.bjj.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.strings.StringLookup
import app.ui.binding.BjjLinkingWebviewBinding
import app.ui.dialog.WaitDialog
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The partner's page that binds an existing partner account to the wallet (opened from the welcome
 * page with the page's address). Its result is shown on the linking success or failed page.
 */
@AndroidEntryPoint
class BjjLinkingWebviewFragment : BjjLinkingWebviewFragmentBase(R.layout.fragment_bjj_linking_webview) {

    /**
     * Shown on page close and hidden by whichever outcome event arrives.
     */
    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Read at close time for the binding request's coordinates.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    /**
     * Property delegates: the binding is valid only while the view exists, and args supplies the
     * page address.
     */
    private val binding by viewBinding(BjjLinkingWebviewBinding::bind)
    private val viewModel: BjjLinkingWebviewViewModel by viewModels()
    private val args: UrlArgs by navArgs()

    override val url: String
        get() = args.urlBinding

    override val title: String
        get() = StringLookup.getDecodedStringCached("32813")

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    /**
     * Tracking starts here so a position can already be known when the page closes.
     */
    override fun initComponent() {
        super.initComponent()
        gpsTracker.startFindLocation()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The isAdded check keeps a late callback from touching the binding after the
                // fragment is detached.
                if (view != null && isAdded) binding.pbLoading.setVisibleOrGone(false)
            }
        }
    }

    override fun onReceiveClose(jsonData: String) {
        // The bridge calls from a background thread: the binding starts on the main thread.
        webviewView.post {
            // If the fragment left between the post and the run, neither the dialog nor the
            // request happens.
            if (!isAdded) return@post
            dlgWait.show()
            // Latitude comes before longitude here, matching onPageClosed's parameter order.
            viewModel.onPageClosed(jsonData, gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
        }
    }

    /**
     * The three outcomes are exclusive per close: cancelled comes straight from parsing, while
     * success and failed come from the request.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.liveBindingSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(BjjLinkingNavDirections.actionBjjLinkingWebviewFragmentToBjjLinkingStatusSuccessFragment())
        })
        viewModel.liveBindingFailed.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(BjjLinkingNavDirections.actionBjjLinkingWebviewFragmentToBjjLinkingStatusFailedFragment())
        })
        viewModel.liveBindingCancelled.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(BjjLinkingNavDirections.actionBjjLinkingWebviewFragmentToWelcomePageFragmentBjj())
        })
    }
}
