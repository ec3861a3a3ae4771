/*
 * Shows the partner's reset-password page, starts location tracking and hides the progress bar
 * when a page finishes. On close it passes the page's JSON, the nav state and the coordinates to
 * ForgetPasswordViewModel. The user-check event then triggers loginRequest with the auth code the
 * view model kept, and the login-URL event navigates to the login page, carrying the nav args
 * forward.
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
import app.identity.data.BjjRegisteredFifMapper
import app.inputpin.TopAppBarView
import app.strings.StringLookup
import app.ui.binding.BjjForgetPasswordFragmentBinding
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The partner's reset-password page. When the page closes it hands back an auth code; the user is
 * checked with it, and the partner's login page is then opened for the same lead.
 */
@AndroidEntryPoint
class ForgetPasswordFragment : ForgetPasswordFragmentBase(R.layout.bjj_forget_password_fragment) {

    /**
     * Read at close and again for loginRequest, so the two requests may carry different positions.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    private val binding by viewBinding(BjjForgetPasswordFragmentBinding::bind)
    private val viewModel: ForgetPasswordViewModel by viewModels()
    private val args: WebFormArgs by navArgs()

    override val url: String
        get() = args.url

    override val title: String
        get() = StringLookup.getDecodedStringCached("33862")

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    /**
     * Tracking starts early so coordinates exist by the time the page closes.
     */
    override fun initComponent() {
        super.initComponent()
        gpsTracker.startFindLocation()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Guards against a finish callback arriving after the fragment is detached.
                if (view != null && isAdded) binding.pbLoading.setVisibleOrGone(false)
            }
        }
    }

    override fun onReceiveClose(jsonData: String) {
        // The bridge calls from a background thread: the view model is reached on the main thread.
        webviewView.post {
            // Coordinates are passed in longitude, latitude order.
            viewModel.navigateResponse(jsonData, args.state, gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveUserChecking.observe(viewLifecycleOwner, EventObserver {
            // Without a kept auth code the check event is dropped and no login request is made.
            val authCode = viewModel.checkedAuthCode ?: return@EventObserver
            // The lead id from the check result wins, and the nav argument is used when the result
            // or its id is null.
            viewModel.loginRequest(authCode, it.content?.leadsId ?: args.leadsId,
                gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
        })
        viewModel.liveRequestUrlLogin.observe(viewLifecycleOwner, EventObserver {
            // An event without content is ignored, so no navigation happens.
            val lead = it.content ?: return@EventObserver
            // The page address falls back to this page's own URL when the lead has none;
            // dataUserFif is converted through BjjRegisteredFifMapper before it is passed on.
            navigate(
                ForgetPasswordFragmentDirections.actionForgetPasswordFragmentToLoginPageFragment(
                    url = lead.url ?: args.url,
                    leadsId = lead.leadsId,
                    state = args.state,
                    dataUserFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif),
                    userConsent = args.userConsent,
                )
            )
        })
    }
}
