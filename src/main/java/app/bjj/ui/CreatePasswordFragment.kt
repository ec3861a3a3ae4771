/*
 * Shows a web page in a WebView as one step of an onboarding flow and moves to the next screen
 * once the page reports it is done. initComponent configures the WebView and registers a
 * JavaScript bridge whose receiveClose passes the page's data to the view model. initObserver
 * listens for the view model's navigation events and picks the next destination from them.
 * initEventListener sends both the toolbar icon and the system back press to a confirmation sheet.
 * The overridden properties give CreatePasswordBaseFragment its toolbar, WebView, title and URL.
 */
package app.bjj.ui

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.di.R
import app.di.common.AppLogger
import com.app.ui.webview.JsBridge
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.dialog.SheetInfoDialog
import app.ui.binding.FragmentCreatePasswordBinding
import app.inputpin.AppBottomSheet
import app.inputpin.TopAppBarView
import app.resources.styles.BottomSheetStyle
import app.identity.data.BjjRegisteredFifMapper
import app.ui.loanapplication.CroppedImage
import app.strings.StringDecoder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CreatePasswordFragment : CreatePasswordBaseFragment(R.layout.fragment_create_password) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    private val args by navArgs<ConsentArgs>()
    private val viewModel: CreatePasswordViewModel by viewModels()
    private val binding: FragmentCreatePasswordBinding by viewBinding(FragmentCreatePasswordBinding::bind)

    /**
     * Starts as a decoded constant and is replaced by the navigation argument in initComponent, so
     * anything that reads it before then sees the constant. The private setter lets only this
     * class change it.
     */
    override var url: String =
        StringDecoder.fromString(
           "30763"
        )
        private set

    override val title: String
        get() = getString(R.string.bjj_pembukaan_tabungan)

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    override fun initComponent() {
        super.initComponent()
        webviewView.settings.useWideViewPort = false

        url = args.url

        // The page can only call the bridge registered below if JavaScript is enabled.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loading bar is hidden only when the WebView is attached to a lifecycle owner
                // that is at least INITIALIZED. A detached view yields null, the comparison with
                // true fails, and the bar stays as it is.
                if (view?.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
                    binding.pbLoading.setVisibleOrGone(false)
                }
                // This callback runs for every page that finishes loading, including loads started
                // here, so the load call and the tracking event run each time.
                view!!.loadUrl(
                    StringDecoder.fromString(
                        "31346"
                    )
                )
                viewModel.sendEventPasswordOpened(getString(R.string.bjj_tracking_source_online_onboarding))
                // A WebChromeClient is installed only after the first page finishes loading.
                binding.webview.webChromeClient = WebChromeClient()
            }
        }

        // The bridge is exposed to JavaScript under a decoded name. Android calls
        // @JavascriptInterface methods on a WebView background thread, not on the main thread.
        binding.webview.addJavascriptInterface(object : JsBridge {

            @JavascriptInterface
            override fun receiveClose(data: String): Boolean {
                // Passes the raw page data, the localized tracking labels and the consent flag,
                // converted to text, to the view model.
                viewModel.navigateResponse(
                    data = data,
                    source = getString(R.string.bjj_tracking_source_online_onboarding),
                    statusSuccess = getString(R.string.bjj_tracking_status_success),
                    statusFailed = getString(R.string.bjj_tracking_status_failed),
                    consent = args.userConsent.toString()
                )
                AppLogger.d(
                    StringDecoder.fromString(
                        "31358"
                    ) + data
                )
                // Always reports true to the page, whatever the data holds.
                return true
            }
        }, StringDecoder.fromString("30772"))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon {
            showConfirmationDialog()
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not stack across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            showConfirmationDialog()
        }
        binding.createPasswordStepbar.setStep(2)
    }

    override fun initObserver() {
        viewModel.apply {
            liveNavigateToIdentityPrep.observe(viewLifecycleOwner, EventObserver {
                // Each action starts from createPasswordFragment. Navigation rejects an action
                // that is not reachable from the current destination, so this check skips events
                // that arrive after the screen has moved on.
                if (findNavController().currentDestination?.id == R.id.createPasswordFragment) {
                    navigate(
                        CreatePasswordFragmentDirections.actionCreatePasswordFragmentToIdentitiyGuideFragment(
                            authCode = it.content!!.authCode,
                            leadsId = args.leadsId,
                            state = args.state,
                        )
                    )
                }
            })

            // Here the event content is the auth code string itself, while the event above carries
            // an object with an authCode field.
            liveUserConsentNo.observe(viewLifecycleOwner, EventObserver {
                if (findNavController().currentDestination?.id == R.id.createPasswordFragment) {
                    navigate(
                        CreatePasswordFragmentDirections.actionCreatePasswordFragmentToIdentitiyGuideFragment(
                            authCode = it.content!!,
                            leadsId = args.leadsId,
                            state = args.state,
                        )
                    )
                }
            })

            liveUserConsentYes.observe(viewLifecycleOwner, EventObserver {
                // The mapping runs on every event, before the destination check.
                val identityData = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(
                    args.dataUserFif
                )
                if (findNavController().currentDestination?.id == R.id.createPasswordFragment) {
                    navigate(
                        CreatePasswordFragmentDirections.actionCreatePasswordFragmentToIdentityPhotoResultFragment(
                            identityPhotoData = CroppedImage(Uri.parse(args.dataUserFif?.identityPhotoEncoded!!), null),
                            croppedIdentity = null,
                            authCode = it.content!!,
                            leadsId = args.leadsId,
                            state = args.state,
                            userConsent = args.userConsent,
                            dataUserFif = identityData
                        )
                    )
                }
            })
        }
    }

    /**
     * The JSON payload is ignored; only the view model's navigation request is triggered.
     */
    override fun onReceiveClose(jsonData: String) {
        viewModel.onRequestNavigateToResult()
    }

    private fun showConfirmationDialog() {
        AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = (BottomSheetStyle.HORIZONTAL)
            illustrationVisibility = (false)
            title = (this@CreatePasswordFragment.getString(R.string.bjj_dialog_confirmation_title))
            description = ((this@CreatePasswordFragment.getString(R.string.bjj_dialog_confirmation_description)))
            // The primary button carries the negative label and only closes the sheet. The
            // secondary button carries the positive label and leaves the flow for the welcome page
            // before closing.
            buttonPrimaryLabel = (this@CreatePasswordFragment.getString(R.string.bjj_dialog_button_negative))
            buttonSecondaryLabel = (this@CreatePasswordFragment.getString(R.string.bjj_dialog_button_positive))
            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                override fun onDismissed() {
                    super.onDismissed()
                }

                override fun onPrimaryButton(dialog: AppBottomSheet) {
                    dialog.dismiss()
                }

                override fun onSecondaryButton(dialog: AppBottomSheet) {
                    navigate(
                        LoginPageDirections.welcomePageFragmentBjj()
                    )
                    dialog.dismiss()
                }
            }
        }.show()
    }
}
