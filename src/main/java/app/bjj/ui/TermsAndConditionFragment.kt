package app.bjj.ui

import app.core.common.device.LocationTracker
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import javax.inject.Inject
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.inputpin.TopAppBarView
import app.strings.StringLookup
import app.ui.binding.BjjTncBinding
import com.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The partner's terms and conditions page, one step of the registration. When the page closes
 * (the terms accepted) the registration waits for the partner: the pending status is shown.
 */
@AndroidEntryPoint
class TermsAndConditionFragment : HiltTermsAndConditionFragment(R.layout.fragment_bjj_tnc) {
    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    private val binding by viewBinding(BjjTncBinding::bind)
    private val args: LeadArgs by navArgs()

    override val url: String
        get() = args.url

    override val title: String
        get() = StringLookup.getDecodedStringCached("31674")

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    override fun initComponent() {
        super.initComponent()
        binding.tncStepbar.setStep(3)
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null && isAdded) binding.pbLoading.setVisibleOrGone(false)
            }
        }
    }

    override fun onReceiveClose(jsonData: String) {
        // The bridge calls from a background thread: navigation runs on the main thread.
        webviewView.post {
            if (isAdded) navigate(LinkingFragmentDirections.actionTermsAndConditionFragmentToBjjStatusPendingFragment())
        }
    }
}
