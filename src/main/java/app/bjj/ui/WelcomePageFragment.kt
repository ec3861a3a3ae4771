/*
 * Runs a welcome screen with a WebView, a terms text that has a tappable privacy phrase, a consent
 * checkbox and two action buttons, and sends the user on based on view model results.
 * initComponent sets up the WebView, location tracking and the spanned terms text.
 * initEventListener wires the toolbar, back press, buttons and checkbox. initObserver turns each
 * one-shot view model event into a navigation, a bottom sheet or an error sheet. Button taps pass
 * the current coordinates to the view model, whose events then pick the next screen; the wait
 * dialog is shown on register and hidden by most result handlers.
 */
package app.bjj.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.WelcomePageBinding
import app.resources.styles.BottomSheetStyle
import app.inputpin.AppBottomSheet
import app.inputpin.TopAppBarView
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringDecoder

/**
 * Hilt injects the five fields below when the fragment attaches, so they can be used from the view
 * callbacks onward.
 */
@AndroidEntryPoint
class WelcomePageFragment : WelcomePageFragmentBase(R.layout.fragment_welcome_page) {

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    private val binding by viewBinding(WelcomePageBinding::bind)

    /**
     * viewModels() scopes this view model to the fragment, so it and its pending events survive
     * configuration changes.
     */
    private val viewModel: BjjViewModel by viewModels()

    /**
     * Decoded once by key through the cached lookup; it is also the starting value of dataState
     * and url.
     */
    private var dataAuthCode = StringDecoder.getDecodedStringCached("32879")
    private var dataState = dataAuthCode

    // Always null; passed on as the optional dedup page arguments
    private var nullUserConsent = null
    private var nullDataUserFif = null

    /**
     * Starts equal to dataAuthCode and is replaced in initComponent; only this class can reassign
     * it.
     */
    override var url = dataAuthCode
        private set

    override val title: String
        get() = getString(R.string.bjj_welcome_page)

    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    override fun initComponent() {
        super.initComponent()
        viewModel.checkBindingRemoteConfig()
        webviewView.settings.useWideViewPort = false
        // Location lookup starts before any button can be tapped, because both click handlers and
        // two result paths read latitude and longitude from this tracker.
        gpsTracker.startFindLocation()
        // This replaces the initial url value with a different decoded key.
        url = StringDecoder.getDecodedStringCached("32895")
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // isAtLeast(INITIALIZED) is false only for a DESTROYED lifecycle, so the progress
                // bar is hidden only while the view's owner is still alive.
                if (view?.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) {
                    binding.pbLoading.setVisibleOrGone(false)
                }
            }
        }

        var kebijakanStr = getString(R.string.bjj_welcome_regist_tnc)
        var ss = SpannableString(kebijakanStr)

        // Only the privacy phrase inside the terms text gets this span. Tapping it runs loadData
        // and then opens the terms web view screen.
        val clickableKebijakan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadData()
                navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToBjjWelcomeWebviewTncFragment())
            }

            // The phrase is drawn underlined, bold and in the brand blue on white, so it stands
            // out from the plain terms text.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
                ds.bgColor = ContextCompat.getColor(requireContext(), R.color.white)
                ds.isFakeBoldText = true
            }
        }

        // The span covers the first occurrence of the privacy phrase in the full terms string. For
        // example, a phrase at index 20 with length 17 covers characters 20 to 36. The phrase must
        // appear in the terms string.
        kebijakanStr.indexOf(getString(R.string.bjj_welcome_tnc_kebijakan_privasi)).also { index ->
            ss.setSpan(
                clickableKebijakan,
                index,
                index + getString(R.string.bjj_welcome_tnc_kebijakan_privasi).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.welcomePageTnc.apply {
            setText(ss, TextView.BufferType.SPANNABLE)
        }

        // Without LinkMovementMethod, the TextView does not deliver taps to the ClickableSpan.
        binding.welcomePageTnc.movementMethod = LinkMovementMethod.getInstance()
        viewModel.sendEventBjjLandingPageOpened()

    }

    override fun initEventListener() {
        super.initEventListener()


        binding.toolbar.onClickLeadingIcon {
            navigateToHome()
        }

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. The system back press and the toolbar's leading icon both go home.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToHome()
        }

        binding.btnRegister.setOnClickListener { registerClick(it) }

        binding.btnHubungkanSekarang.setOnClickListener { linkingNowClick(it) }

        // Both action buttons are enabled or disabled together, following the checkbox state.
        binding.buttonCheckbox.setOnCheckedChangeListener { isChecked, _ -> enableActions(isChecked) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The box comes back ticked only here, after initEventListener: the buttons follow it as its listener does.
        enableActions(binding.buttonCheckbox.checkbox.isChecked)
    }

    private fun enableActions(enabled: Boolean) {
        binding.btnRegister.isEnabled = enabled
        binding.btnHubungkanSekarang.isEnabled = enabled
    }

    /**
     * The wait dialog stays open until one of the observers in initObserver hides it.
     */
    private fun registerClick(view: View) {
        viewModel.sendEventBjjLandingPageDaftarClicked()
        dlgWait.show()
        viewModel.requestBjjWelcome(gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
    }

    private fun linkingNowClick(view: View) {
        // No wait dialog is shown on this path. The result arrives through liveUserCheckingSuccess
        // or one of the other events.
        viewModel.userCheckingBinding(gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
    }

    override fun initObserver() {
        super.initObserver()
        // Calling toString on a null content or authCode gives the text "null" rather than an
        // empty string. That text is what reaches the dedup page.
        viewModel.liveRequestSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val authCode = it.content?.authCode.toString()
            val state = it.content?.state.toString()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                authCode, state, nullDataUserFif, nullUserConsent
            ))
        })
        viewModel.liveRequestUserDataIsEmpty.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val authCode = it.content?.authCode.toString()
            val state = it.content?.state.toString()
            // Literal nulls here have the same effect as the two always-null fields used by the
            // neighbouring handlers.
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                authCode, state, null, null
            ))
        })
        viewModel.liveSyncDataNotAvailable.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val authCode = it.content?.authCode.toString()
            val state = it.content?.state.toString()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                authCode, state, nullDataUserFif, nullUserConsent
            ))
        })
        // A "no" consent passes no user data and a decoded consent value as the fourth argument.
        viewModel.liveUserConsentNo.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            val authCode = event.content?.authCode.toString()
            val state = event.content?.state.toString()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                authCode, state, nullDataUserFif, StringDecoder.getDecodedStringCached("35182")
            ))
        })
        // A "yes" consent is the only path that forwards nikResponse as the user data argument.
        viewModel.liveUserConsentYes.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            val authCode = event.content?.authCode.toString()
            val state = event.content?.state.toString()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                authCode, state, event.content?.nikResponse, StringDecoder.getDecodedStringCached("35221")
            ))
        })
        // A null or empty fifSalesId selects the jaldezo description. Any other value selects the
        // fifgroup one.
        viewModel.liveUserConsentNotAvailabe.observe(viewLifecycleOwner, EventObserver { event ->
            val descMsg = if (event.content?.fifSalesId.isNullOrEmpty()) getString(R.string.o2o_description_from_jaldezo)
            else getString(R.string.o2o_description_from_fifgroup)
            // This handler does not hide the wait dialog. The bottom sheet's buttons hide it
            // instead.
            val authCode = event.content?.authCode.toString()
            val state = event.content?.state.toString()

            showFifBottomSheet(descMsg, authCode, state = state)
        })
        // Every request error ends in the same lost-connection message, whatever its cause.
        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showInfo(message = getString(R.string.lost_connection_error))
        })
        viewModel.liveShowButtonBinding.observe(viewLifecycleOwner, EventObserver {
            // The link button becomes visible only when this event fires.
            binding.btnHubungkanSekarang.setVisibleOrGone(true)
        })
        viewModel.liveUserCheckingSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            // A null redirectUrl turns into the text "null" and is still passed to the linking web
            // view.
            val redirectUrl = event.content?.redirectUrl.toString()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToBjjLinkingWebviewFragment(
                redirectUrl
            ))
        })
        viewModel.liveUserRegistNotCompleted.observe(viewLifecycleOwner, EventObserver {
            showRegistNotCompletedSheet()
        })
        viewModel.liveLinkingRegistAlreadyCompleted.observe(viewLifecycleOwner, EventObserver {
            // An already-completed linking does not navigate straight away. It first requests the
            // balance, and liveGetBindingBalanceSuccess then opens the landing page.
            viewModel.getBindingBalanceInformation(gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
        })
        viewModel.liveGetBindingBalanceSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // orEmpty gives "" for a null name or balance, unlike the toString calls above, which
            // give "null".
            val name = it.content?.accountName.orEmpty()
            val balance = it.content?.balance.orEmpty()
            navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToBjjLinkingLandingPageFragment(
                name, balance
            ))
        })
    }

    /**
     * This single-button sheet restarts registration. Its button sends the same welcome request as
     * registerClick, but without reshowing the wait dialog, and the same observers handle the
     * result.
     */
    private fun showRegistNotCompletedSheet() {
        AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = BottomSheetStyle.SINGLE
            illustration = R.drawable.ic_bjj_new_icon_register
            title = this@WelcomePageFragment.getString(R.string.bjj_title_bottom_sheet_register_doesnt_complete)
            description = this@WelcomePageFragment.getString(R.string.bjj_desc_bottom_sheet_register_doesnt_complete)
            buttonPrimaryLabel = this@WelcomePageFragment.getString(R.string.bjj_button_lanjutkan_bottom_sheet_register_doesnt_complete)

            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    dlgWait.hide()
                    viewModel.requestBjjWelcome(gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
                    bottomSheet.dismiss()
                }
            }
        }.show()
    }

    /**
     * The description is chosen by the caller from fifSalesId. Yes opens the identification number
     * screen with a decoded value, and No goes to the dedup page with no user data and another
     * decoded value. Each button dismisses the sheet after navigating.
     */
    private fun showFifBottomSheet(descriptionMsg: String, authCode: String, state: String) {
        AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = BottomSheetStyle.VERTICAL
            illustration = R.drawable.ic_illustration_ktp
            title = this@WelcomePageFragment.getString(R.string.o2o_tittle_bottom_sheet_FIF)
            description = descriptionMsg
            buttonPrimaryLabel = this@WelcomePageFragment.getString(R.string.o2o_button_yes)
            buttonSecondaryLabel = this@WelcomePageFragment.getString(R.string.o2o_botton_no)

            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    dlgWait.hide()
                    navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToBjjIdentificationNumberFragment(
                        authCode, state, StringDecoder.getDecodedStringCached("34791")
                    ))
                    bottomSheet.dismiss()
                }

                override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                    dlgWait.hide()
                    navigate(WelcomePageFragmentDirections.actionWelcomePageFragmentBjjToDedupPageFragment(
                        authCode, state, nullDataUserFif, StringDecoder.getDecodedStringCached("34793")
                    ))
                    bottomSheet.dismiss()
                }
            }
        }.show()
    }
}
