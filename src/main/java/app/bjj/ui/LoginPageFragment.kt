/*
 * Hosts a web login page in a WebView and turns what that page reports back into the next
 * onboarding screen or an error sheet. The page's script calls the registered JsBridge.
 * receiveClose hands the raw JSON, the navigation arguments, the current GPS coordinates and a set
 * of tracking-status strings to the view model. The view model then emits one-shot events, and
 * initObserver maps each of them to a navigation action or a bottom sheet. Most handlers hide the
 * shared wait dialog first. The toolbar's leading icon and the system back button both open the
 * same exit confirmation instead of leaving directly.
 */
package app.bjj.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.strings.ld947c65c
import com.app.R
import app.ui.binding.LoginPageBinding
import app.ui.loanapplication.IdCard
import app.ui.dialog.WaitDialog
import app.inputpin.AppBottomSheet
import app.inputpin.TopAppBarView
import app.resources.styles.BottomSheetStyle
import app.identity.data.BjjRegisteredFifMapper
import app.di.common.AppLogger
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.viewBinding
import com.app.ui.webview.JsBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginPageFragment : LoginPageFragmentBase(
    R.layout.bjj_login_page_fragment,
) {
    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * A shared wait dialog that every navigation and error handler below hides. The OCR-info
     * handlers hide it only when the destination check passes.
     */
    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Longitude and latitude are read when a call is made and turned into strings, both in
     * receiveClose and in the OTP login request.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    /**
     * The binding is tied to the fragment's view, so toolbar and webviewView are valid only while
     * that view exists.
     */
    internal val binding by viewBinding(LoginPageBinding::bind)

    /**
     * Scoped to this fragment by viewModels(). Its live event streams are the only inputs
     * initObserver reacts to.
     */
    internal val viewModel: AnalyticsTracker by viewModels()

    /**
     * Supplies the url, state, leadsId, userConsent and dataUserFif that the bridge and the
     * navigation handlers forward.
     */
    val args: LeadWebArgs by navArgs()

    /**
     * Starts as a constant and is replaced by args.url in initComponent. The private setter keeps
     * that assignment the only writer outside construction.
     */
    override var url: String = ld947c65c.qc49a73ba("32991")
        private set

    override val title: String
        get() = ld947c65c.qc49a73ba("32997")

    /**
     * This override and webviewView let the base class work with the views from this layout's
     * binding.
     */
    override val toolbar: TopAppBarView
        get() = binding.toolbar

    override val webviewView: WebView
        get() = binding.webview

    /**
     * Shows a horizontal sheet with two buttons. The primary button, labelled with the "negative"
     * string, only dismisses and keeps the user on the login page. The secondary button, labelled
     * "positive", abandons the flow.
     */
    private fun showExitDialog() {
        AppBottomSheet
            .create(requireActivity())
            .apply {
                bottomSheetStyle = BottomSheetStyle.HORIZONTAL
                illustrationVisibility = false
                title = this@LoginPageFragment.getString(R.string.bjj_dialog_confirmation_title)
                description = this@LoginPageFragment.getString(R.string.bjj_dialog_confirmation_description)
                buttonPrimaryLabel = this@LoginPageFragment.getString(R.string.bjj_dialog_button_negative)
                buttonSecondaryLabel = this@LoginPageFragment.getString(R.string.bjj_dialog_button_positive)
                dlgBtnCallback =
                    object : AppBottomSheet.DialogCallback {
                        override fun onDismissed() = super.onDismissed()

                        override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                            bottomSheet.dismiss()
                        }

                        override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                            // Navigation to the welcome page is issued before the sheet is
                            // dismissed.
                            navigate(LoginPageDirections.welcomePageFragmentBjj())
                            bottomSheet.dismiss()
                        }
                    }
                show()
            }
    }

    /**
     * Calls the base setup first and then adjusts the WebView. JavaScript must be enabled for the
     * page to reach the bridge registered below.
     */
    override fun initComponent() {
        super.initComponent()
        webviewView.settings.useWideViewPort = false
        url = args.url
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // The client receives this fragment, so it can call back into it, for example through
        // goHome or onReceiveClose.
        binding.webview.webViewClient = OnboardingWebViewClient(this)
        // Exposes the object to page scripts under the name given as the second argument. Only
        // methods marked @JavascriptInterface are callable from the page. WebView invokes them on
        // its own background thread, not the main thread.
        binding.webview.addJavascriptInterface(
            object : JsBridge {
                @JavascriptInterface
                override fun receiveClose(data: String): Boolean {
                    // Passes the page's JSON untouched, together with context the view model
                    // cannot get by itself. The coordinates go in as strings, so a longitude of
                    // 106.8 arrives as "106.8". userConsent goes in as "true" or "false". The six
                    // resource strings let the view model label the tracking outcome: success,
                    // failed, temporary lock, incorrect password or permanent lock.
                    viewModel.mappingResponse(
                        jsonData = data,
                        state = args.state,
                        leadsId = args.leadsId,
                        longitude = gpsTracker.longitude.toString(),
                        latitude = gpsTracker.latitude.toString(),
                        userConsent = args.userConsent.toString(),
                        trackingSource = getString(R.string.bjj_tracking_source_online_onboarding),
                        trackingSuccess = getString(R.string.bjj_tracking_status_success),
                        trackingFailed = getString(R.string.bjj_tracking_status_failed),
                        trackingTemporaryLocked = getString(R.string.bjj_tracking_status_temporary_locked),
                        trackingIncorrectPassword = getString(R.string.bjj_tracking_status_incorrect_password),
                        trackingPermanentLocked = getString(R.string.bjj_tracking_status_permanent_locked),
                    )
                    AppLogger.d(ld947c65c.qc49a73ba("31598") + data)
                    // Returns true to the page no matter what the view model later decides.
                    return true
                }
            },
            ld947c65c.qc49a73ba("33000"),
        )
    }

    /**
     * Both the toolbar's leading icon and system back lead to showExitDialog.
     */
    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon {
            showExitDialog()
        }
        // Tied to viewLifecycleOwner, this callback is removed when the view is destroyed. While
        // it is active, back presses never pop the fragment directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showExitDialog()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // Evaluated once, when the observers are registered. Handlers that use isPageNow see that
        // snapshot rather than the destination at event time.
        val isPageNow = (findNavController().currentDestination?.id == R.id.loginPageFragment)

        viewModel.apply {
            liveSuccessMappingResponse.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Only an explicit true lock leads to the OTP error screen, carrying the
                    // content's time. A false or null lock falls through to the OTP login request,
                    // which uses the event's authCode.
                    if (it.content?.lock == true) {
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToBjjOtpError(
                                it.content!!.time,
                            ),
                        )
                    } else {
                        viewModel.requestOtpLogin(
                            it.content!!.authCode,
                            args.state,
                            gpsTracker.longitude.toString(),
                            gpsTracker.latitude.toString(),
                        )
                    }
                },
            )
            // OTP success, OCR guide and identity result are delegated to callback objects that
            // receive the isPageNow snapshot and this fragment.
            liveOtpLoginSuccess.observe(
                viewLifecycleOwner,
                EventObserver(
                    OtpNavigationCallback(isPageNow, this@LoginPageFragment),
                ),
            )

            liveNavigateToOcr.observe(
                viewLifecycleOwner,
                EventObserver(
                    IdentityGuideCallback(isPageNow, this@LoginPageFragment),
                ),
            )
            liveNavigateToIdentityResult.observe(
                viewLifecycleOwner,
                EventObserver(
                    IdentityPhotoCallback(isPageNow, this@LoginPageFragment)
                ),
            )
            // Builds the IdCard from nineteen constant strings, passed by position in the
            // constructor's order. The personal-data screen then gets the event's authCode,
            // leadsId and state, a constant in the consent slot, and null for the registered-user
            // model.
            liveNavigateToOcrInfo.observe(
                viewLifecycleOwner,
                EventObserver {
                    val idCard =
                        IdCard(
                            ld947c65c.qc49a73ba("32410"),
                            ld947c65c.qc49a73ba("32411"),
                            ld947c65c.qc49a73ba("32412"),
                            ld947c65c.qc49a73ba("32413"),
                            ld947c65c.qc49a73ba("32414"),
                            ld947c65c.qc49a73ba("32415"),
                            ld947c65c.qc49a73ba("32416"),
                            ld947c65c.qc49a73ba("32417"),
                            ld947c65c.qc49a73ba("32418"),
                            ld947c65c.qc49a73ba("32419"),
                            ld947c65c.qc49a73ba("32420"),
                            ld947c65c.qc49a73ba("32421"),
                            ld947c65c.qc49a73ba("32422"),
                            ld947c65c.qc49a73ba("32423"),
                            ld947c65c.qc49a73ba("32424"),
                            ld947c65c.qc49a73ba("32425"),
                            ld947c65c.qc49a73ba("32426"),
                            ld947c65c.qc49a73ba("32427"),
                            ld947c65c.qc49a73ba("32428"),
                        )
                    // The destination is checked again when the event arrives
                    if (findNavController().currentDestination?.id == R.id.loginPageFragment) {
                        dlgWait.hide()
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToPersonalDataFragment(
                                idCard,
                                it.content!!.authCode,
                                it.content!!.leadsId,
                                it.content!!.state,
                                ld947c65c.qc49a73ba("32429"),
                                null
                            ),
                        )
                    }
                },
            )

            // Fills the card from args.dataUserFif field by field, using the same fallback
            // constant for any missing value. For example, data with a nik but a null religion
            // gives idNumber = nik and religion = fallback. If dataUserFif itself is null, every
            // field except bloodType becomes the fallback. bloodType is always a constant.
            liveNavigateToOcrInfoConsentYes.observe(
                viewLifecycleOwner,
                EventObserver {
                    val fallback = ld947c65c.qc49a73ba("32541")
                    val idCard =
                        IdCard(
                            address = args.dataUserFif?.address ?: fallback,
                            occupation = args.dataUserFif?.occupation ?: fallback,
                            gender = args.dataUserFif?.gender ?: fallback,
                            idNumber = args.dataUserFif?.nik ?: fallback,
                            bloodType = ld947c65c.qc49a73ba("32542"),
                            birthPlace = args.dataUserFif?.birthPlace ?: fallback,
                            birthday = args.dataUserFif?.birthDay ?: fallback,
                            religion = args.dataUserFif?.religion ?: fallback,
                            expiryDate = args.dataUserFif?.expiryDate ?: fallback,
                            rtrw = args.dataUserFif?.neighborhood ?: fallback,
                            province = args.dataUserFif?.province ?: fallback,
                            nationality = args.dataUserFif?.nationality ?: fallback,
                            name = args.dataUserFif?.fullName ?: fallback,
                            maritalStatus = args.dataUserFif?.maritalStatus ?: fallback,
                            postalCode = args.dataUserFif?.zipCode ?: fallback,
                            district = args.dataUserFif?.district ?: fallback,
                            village = args.dataUserFif?.urbanVillage ?: fallback,
                            motherMaidenName = args.dataUserFif?.motherMaidenName ?: fallback,
                            dateIssuing = args.dataUserFif?.dateIssuing ?: fallback,
                        )
                    // The destination is checked again when the event arrives
                    if (findNavController().currentDestination?.id == R.id.loginPageFragment) {
                        dlgWait.hide()
                        // Unlike the branch above, this one forwards the real args.userConsent and
                        // a model mapped from args.dataUserFif to the personal-data screen.
                        val userFifModel = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToPersonalDataFragment(
                                idCard,
                                it.content!!.authCode,
                                it.content!!.leadsId,
                                it.content!!.state,
                                args.userConsent,
                                userFifModel
                            ),
                        )
                    }
                },
            )

            // The wait dialog is hidden before the isPageNow check, so it closes even when no
            // navigation follows.
            liveNavigateToSelfie.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    if (isPageNow) {
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToSelfiePreparationFragment(
                                it.content!!.authCode,
                                it.content!!.state,
                                it.content!!.leadsId,
                                null,
                                null
                            ),
                        )
                    }
                },
            )
            // Forwards the event's authCode, state and leadsId along with the argument-derived
            // consent and user model.
            liveNavigateToAdditionalInformation.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    if (isPageNow) {
                        val userFifModel = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToAdditionalInfoForm(
                                it.content!!.authCode,
                                it.content!!.state,
                                it.content!!.leadsId,
                                args.userConsent,
                                userFifModel
                            ),
                        )
                    }
                },
            )
            // The terms screen gets the URL from the event but the state and leadsId from the
            // navigation arguments, not from the event content.
            liveNavigateToFatcha.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    if (isPageNow) {
                        val userFifModel = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToTermsAndConditionFragment(
                                it.content!!.url,
                                args.state,
                                args.leadsId,
                                userFifModel,
                            ),
                        )
                        println(ld947c65c.qc49a73ba("32591") + it.content!!.url)
                    }
                },
            )
            // Leads to the pending-status screen with no arguments.
            liveNavigateToStatus.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    if (isPageNow) {
                        navigate(
                            LoginPageDirections.actionLoginPageFragmentToBjjStatusPendingFragment(),
                        )
                    }
                },
            )
            // Reloads the page so the login form starts fresh, then shows a single-button sheet.
            // Retry only dismisses it and leaves the user on this page.
            liveIncorrectPassword.observe(
                viewLifecycleOwner,
                EventObserver {
                    binding.webview.reload()
                    dlgWait.hide()
                    AppBottomSheet.create(requireActivity())
                        .apply {
                            bottomSheetStyle = BottomSheetStyle.SINGLE
                            illustration = R.drawable.ic_bjj_account_locked
                            title = this@LoginPageFragment.getString(R.string.bjj_incorrect_password_title)
                            description = this@LoginPageFragment.getString(R.string.bjj_incorrect_password_desc)
                            buttonPrimaryLabel = this@LoginPageFragment.getString(R.string.retry)
                            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                    bottomSheet.dismiss()
                                }
                            }
                            show()
                        }
                },
            )
            // Reloads the page and shows the temporary-lock sheet. Its only button dismisses the
            // sheet and then returns to the welcome page.
            liveErrorPasswordThreeTimes.observe(
                viewLifecycleOwner,
                EventObserver {
                    binding.webview.reload()
                    dlgWait.hide()
                    AppBottomSheet.create(requireActivity())
                        .apply {
                            bottomSheetStyle = BottomSheetStyle.SINGLE
                            illustration = R.drawable.ic_bjj_account_locked
                            title = this@LoginPageFragment.getString(R.string.bjj_account_temporary_locked_title)
                            description = this@LoginPageFragment.getString(R.string.bjj_account_temporary_locked_desc)
                            buttonPrimaryLabel = this@LoginPageFragment.getString(R.string.kembali_ke_beranda)
                            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                    bottomSheet.dismiss()
                                    navigate(LoginPageDirections.welcomePageFragmentBjj())
                                }
                            }
                            show()
                        }
                },
            )
            // Neither reloads the page nor shows an illustration. Acknowledging the sheet leaves
            // the flow for the welcome page.
            livePasswordServerError.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    AppBottomSheet.create(requireActivity())
                        .apply {
                            bottomSheetStyle = BottomSheetStyle.SINGLE
                            illustrationVisibility = false
                            title = this@LoginPageFragment.getString(R.string.general_error_title)
                            description = this@LoginPageFragment.getString(R.string.response_error)
                            buttonPrimaryLabel = this@LoginPageFragment.getString(R.string.button_ok)
                            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                    bottomSheet.dismiss()
                                    navigate(LoginPageDirections.welcomePageFragmentBjj())
                                }
                            }
                            show()
                        }
                },
            )
            // The permanent-lock sheet does not reload the page. Its only button dismisses the
            // sheet and returns to the welcome page.
            liveOnAccountLocked.observe(
                viewLifecycleOwner,
                EventObserver {
                    dlgWait.hide()
                    AppBottomSheet.create(requireActivity())
                        .apply {
                            bottomSheetStyle = BottomSheetStyle.SINGLE
                            illustration = R.drawable.ic_bjj_account_locked
                            title = this@LoginPageFragment.getString(R.string.bjj_account_permanent_locked_title)
                            description = this@LoginPageFragment.getString(R.string.bjj_account_permanent_locked_desc)
                            buttonPrimaryLabel = this@LoginPageFragment.getString(R.string.bjj_account_permanent_locked_button)
                            dlgBtnCallback = object : AppBottomSheet.DialogCallback {
                                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                                    bottomSheet.dismiss()
                                    navigate(LoginPageDirections.welcomePageFragmentBjj())
                                }
                            }
                            show()
                        }
                },
            )
        }
    }

    /**
     * Ignores jsonData and only asks the view model to move to the result. This differs from the
     * bridge's receiveClose, which forwards the JSON for mapping.
     */
    override fun onReceiveClose(jsonData: String) {
        viewModel.onRequestNavigateToResult()
    }

    /**
     * Public shortcut to the base class's navigateToHome, for callers that hold a reference to
     * this fragment, such as the WebView client.
     */
    fun goHome() = navigateToHome()
}
