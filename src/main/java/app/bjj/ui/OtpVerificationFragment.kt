/*
 * Runs the one-time-code step of a sign-up flow. It shows a masked phone number from the
 * navigation arguments, submits the code to the presenter once the sixth digit is typed, and
 * reacts to the presenter's one-shot events. Success events lead to further pages, carrying on the
 * state, leads id, consent and user data from the arguments. A mismatch or expiry shows a
 * one-second error, a lock opens an error page, and a wait event starts a resend countdown. Timers
 * are kept in fields so that leaving, going back and view teardown can cancel them.
 */
package app.bjj.ui

import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.identity.data.BjjRegisteredFifMapper
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringDecoder
import app.ui.binding.OtpVerificationBinding
import app.ui.components.HolderProvider
import app.ui.dialog.WaitDialog
import app.ui.loanapplication.IdCard
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.core.common.device.LocationTracker
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtpVerificationFragment :
    OtpVerificationFragmentBase(R.layout.fragment_otp_verification) {
    private val binding by viewBinding(OtpVerificationBinding::bind)
    val viewModel: BjjLinkingPresenter by viewModels()
    private var dlg: BottomSheetDialog? = null
    /**
     * Navigation arguments read throughout. The phone number and url are nullable; the other
     * values are forwarded as they are to the presenter or the next page.
     */
    private val args: AuthFormArgs by navArgs()
    private var countDownAttemptTimer: CountDownTimer? = null
    private var timerError: CountDownTimer? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the field's text from just before each edit, so onTextChanged can compare the old
     * length with the new one. Its starting value is replaced on the first edit.
     */
    var prevOtp = StringDecoder.getDecodedStringCached("32275")

    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * Cancelling and clearing the field means later calls find no timer, so calling this twice
     * does nothing more.
     */
    private fun cancelCountdownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun cancelAttemptTimer() {
        countDownAttemptTimer?.cancel()
        countDownAttemptTimer = null
    }

    // The page's timers touch its views: they stop with them (a code verified during the resend countdown, or
    // within the error's second, leaves the page).
    override fun onDestroyView() {
        cancelCountdownTimer()
        timerError?.cancel()
        super.onDestroyView()
    }

    private fun initToolbarBackNavigation() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
    }

    /**
     * Truncates to whole seconds and splits them into minutes and seconds for a decoded format
     * pattern. For example, 125000 ms gives total 125, minutes 2 and seconds 5, and 59999 ms gives
     * 0 and 59.
     */
    private fun getTime(millisUntilFinished: Long): String {
        val total = millisUntilFinished / 1000
        val seconds = total % 60
        val minutes = total / 60
        return StringDecoder.getDecodedStringCached("32276").format(minutes, seconds)
    }

    /**
     * A one-second timer with a one-second interval gets one tick as it starts. That tick sets the
     * input's error state and shows the message; onFinish clears only the error state, so the
     * label stays until the next submit hides it.
     */
    private fun showOtpErrorTimer(message: String) {
        timerError =
            object : CountDownTimer(1000, 1000) {
                override fun onFinish() {
                    binding.userInputOtp.setError(false)
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.userInputOtp.setError(true)
                    binding.labelErrorOtp.text = message
                    binding.labelErrorOtp.setVisibleOrGone(true)
                }
            }
        timerError?.start()
    }

    private fun showPhoneDescription() {
        // Only the first match of the decoded pattern in the number is replaced before it is
        // placed into the description. If the number is null, the replacement is skipped and null
        // is passed as the format argument.
        val phoneNumber = args.phoneNumber
        binding.otpInputDesc.text =
            getString(
                R.string.bjj_otp_verification_description,
                phoneNumber?.replaceFirst(StringDecoder.getDecodedStringCached("32281").toRegex(), StringDecoder.getDecodedStringCached("32282")),
            )
    }

    /**
     * The reverse of the switch made by the wait-time observer: the resend link comes back and the
     * countdown label goes.
     */
    private fun showResendOtpLabel() {
        binding.labelResendOtp.setVisibleOrGone(true)
        binding.labelResendOtpCountdown.setVisibleOrGone(false)
    }

    /**
     * Coordinates are passed as text from whatever the location tracker holds at this moment. The
     * presenter's outcome is handled by the observers set up in initObserver.
     */
    private fun requestOtpResend() {
        dlgWait.show()
        viewModel.resendOtp(args.phoneNumber, args.email, args.state, args.authCode, gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
        dlgWait.hide()
    }

    private fun updateResendCountdownLabel(millisUntilFinished: Long) {
        val resendText = getTime(millisUntilFinished)

        // The countdown text is formatted into the disabled-link string and underlined across its
        // whole length.
        val res = SpannableString(getString(R.string.resend_otp_text_link_disable, resendText))
        res.setSpan(UnderlineSpan(), 0, res.length, 0)
        binding.labelResendOtpCountdown.setBtnLabel(res.toString())
    }

    /**
     * The primary button, labelled with the negative text, only closes the sheet and stays on this
     * page. The secondary button, labelled with the positive text, goes to the welcome page and
     * then closes the sheet.
     */
    private fun showLeaveConfirmDialog() {
        val dlg = AppBottomSheet.create(requireActivity())
        dlg.apply {
            bottomSheetStyle = (BottomSheetStyle.HORIZONTAL)
            illustrationVisibility = (false)
            closeVisibility = (false)
            title = (this@OtpVerificationFragment.getString(R.string.bjj_dialog_confirmation_title))
            description = (this@OtpVerificationFragment.getString(R.string.bjj_dialog_confirmation_description))
            buttonPrimaryLabel = (this@OtpVerificationFragment.getString(R.string.bjj_dialog_button_negative))
            buttonSecondaryLabel = (this@OtpVerificationFragment.getString(R.string.bjj_dialog_button_positive))
            dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    bottomSheet.dismiss()
                }

                override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                    navigate(LoginPageDirections.welcomePageFragmentBjj())
                    bottomSheet.dismiss()
                }
            })
        }
        dlg.show()
    }

    override fun initComponent() {
        super.initComponent()

        binding.toolbar.topAppBarBtnLabel = (StringDecoder.getDecodedStringCached("32289"))
        showPhoneDescription()
        showSoftKeyboard(binding.userInputOtp)
        // Location lookup starts when the page opens, so coordinates can be ready for the submit,
        // resend and page-routing calls, which all read them.
        gpsTracker.startFindLocation()
        // The code sent is the one of this reference until a resend keeps a new one.
        cacheAuth.saveRefId(args.refId)
        // This callback does not leave the page. It cancels both timers and rebinds the toolbar
        // icon to pop the back stack. OnBackPressedDispatcher runs the most recently added enabled
        // callback, so whichever of this and the one in initEventListener is added later handles
        // back presses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            cancelCountdownTimer()
            cancelAttemptTimer()
            initToolbarBackNavigation()
        }

        viewModel.sendEventBjjRegistrationOtpOpened(
            requireContext().getString(R.string.online_onboarding),
        )
    }

    override fun initEventListener() {
        super.initEventListener()

        // Stops both countdowns and any wait dialog before asking whether to leave, so no timer
        // updates the views while the sheet is open.
        binding.toolbar.onClickLeadingIcon {
            cancelCountdownTimer()
            cancelAttemptTimer()
            dlgWait.hide()
            showLeaveConfirmDialog()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showLeaveConfirmDialog()
        }

        binding.userInputOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Taken before every change, including deletions and pastes, so prevOtp always
                // holds the text from just before the edit.
                prevOtp = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit once the input grows from five to six digits
                if (prevOtp.length == 5 && s?.length == 6) {
                    dlgWait.show()
                    // Hides any error left visible by showOtpErrorTimer before the new attempt.
                    binding.labelErrorOtp.setVisibleOrGone(false)
                    val otpValue = s.toString()
                    val authCode = args.authCode
                    val state = args.state
                    // Read from the cache when the code is submitted, not taken from args, so the
                    // reference saved most recently is used.
                    val refId = cacheAuth.refId
                    val leadsId = args.leadsId
                    viewModel.submitOtp(otpValue, authCode, state, refId, gpsTracker.longitude.toString(), gpsTracker.latitude.toString(), leadsId, args.newUser)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.labelResendOtp.setOnClick {
            viewModel.sendEventBjjRegistrationOtpResendClicked(
                requireContext().getString(R.string.online_onboarding),
            )
            requestOtpResend()
        }
    }

    override fun initObserver() {
        // Each observer uses EventObserver on the view's lifecycle, so each event is handled while
        // the view exists. Most observers first close the wait dialog opened for the submit.
        viewModel.liveVerifyOtpSuccess.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            navigate(
                OtpVerificationFragmentDirections.actionOtpVerificationFragmentToCreatePasswordFragment(
                    event.content?.url.toString(),
                    args.state,
                    args.leadsId,
                    args.userConsent,
                    args.dataUserFif,
                ),
            )
        })

        // The mismatch and expiry handlers differ only in the decoded message they show.
        viewModel.liveOtpNotMatch.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            showOtpErrorTimer(StringDecoder.getDecodedStringCached("31548"))
        })

        viewModel.liveOtpExpired.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            showOtpErrorTimer(StringDecoder.getDecodedStringCached("31602"))
        })

        viewModel.liveOtpSubmitLocked.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            // The event value is passed to the error page, with 0 used when it is null.
            navigate(
                OtpVerificationFragmentDirections.actToOtpError(event.content ?: 0),
            )
        })

        // The event value is in seconds: 90 becomes a 90000 ms timer that ticks every second, with
        // the label going from 1:30 down. A null value gives 0 ms, and CountDownTimer then calls
        // onFinish at once, so the resend link comes straight back.
        viewModel.liveWaitTimeOtp.observe(viewLifecycleOwner, EventObserver { event ->
            binding.labelResendOtp.visibility = View.GONE
            binding.labelResendOtpCountdown.visibility = View.VISIBLE

            countDownTimer =
                object : CountDownTimer((event.content?.times(1000)?.toLong() ?: 0), 1000) {
                    override fun onFinish() {
                        showResendOtpLabel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        updateResendCountdownLabel(millisUntilFinished)
                    }
                }
            countDownTimer?.start()
        })

        // Follows the success route, but goes to the forgot-password page with the URL from the
        // event.
        viewModel.liveRequestUrlForgetPassword.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            navigate(
                OtpVerificationFragmentDirections.actionOtpVerificationFragmentToForgetPasswordFragment(
                    event.content?.url.toString(),
                    args.state,
                    args.leadsId,
                    args.userConsent,
                    args.dataUserFif,
                ),
            )
        })

        // Chooses a route by comparing the page name with decoded constants; the first match wins.
        // A null or unknown name does nothing except close the wait dialog.
        viewModel.liveSpecificPage.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()
            when (event.content?.pageName) {
                // Uses the auth code from the event, not the one in args, to ask the presenter for
                // a create-password URL. No page change happens here.
                StringDecoder.getDecodedStringCached("31810") -> viewModel.requestCreatePasswordUrl(event.content?.authCode, args.leadsId, gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
                StringDecoder.getDecodedStringCached("31808") -> {
                    // The user data in args is converted into a response object for the
                    // destination; each branch that needs one makes its own mapper.
                    val decodeDataFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                    navigate(
                        OtpVerificationFragmentDirections.actionOtpVerificationFragmentToTermsAndConditionFragment(
                            url = args.url ?: StringDecoder.getDecodedStringCached("31809"),
                            state = args.state,
                            leadsId = args.leadsId,
                            dataUserFif = decodeDataFif,
                        ),
                    )
                }
                StringDecoder.getDecodedStringCached("31832") -> {
                    dlgWait.hide()
                    navigate(
                        OtpVerificationFragmentDirections.actionOtpVerificationFragmentToIdentitiyGuideFragment(event.content!!.authCode, args.state, args.leadsId),
                    )
                }
                // As with the create-password branch, this only sends a request with the event's
                // auth code and stays on the page.
                StringDecoder.getDecodedStringCached("31833") -> viewModel.forgetPasswordRequest(args.leadsId, event.content!!.authCode, gpsTracker.longitude.toString(), gpsTracker.latitude.toString())
                StringDecoder.getDecodedStringCached("31807") -> navigate(OtpVerificationFragmentDirections.actionOtpVerificationFragmentToBjjStatusPendingFragment())
                StringDecoder.getDecodedStringCached("31812") -> {
                    dlgWait.hide()
                    // The ID card passed on is built entirely from nineteen decoded constants and
                    // takes none of its values from the event.
                    val data =
                        IdCard(
                            StringDecoder.getDecodedStringCached("31813"),
                            StringDecoder.getDecodedStringCached("31814"),
                            StringDecoder.getDecodedStringCached("31815"),
                            StringDecoder.getDecodedStringCached("31816"),
                            StringDecoder.getDecodedStringCached("31817"),
                            StringDecoder.getDecodedStringCached("31818"),
                            StringDecoder.getDecodedStringCached("31819"),
                            StringDecoder.getDecodedStringCached("31820"),
                            StringDecoder.getDecodedStringCached("31821"),
                            StringDecoder.getDecodedStringCached("31822"),
                            StringDecoder.getDecodedStringCached("31823"),
                            StringDecoder.getDecodedStringCached("31824"),
                            StringDecoder.getDecodedStringCached("31825"),
                            StringDecoder.getDecodedStringCached("31826"),
                            StringDecoder.getDecodedStringCached("31827"),
                            StringDecoder.getDecodedStringCached("31828"),
                            StringDecoder.getDecodedStringCached("31829"),
                            StringDecoder.getDecodedStringCached("31830"),
                            StringDecoder.getDecodedStringCached("31831"),
                        )
                    val decodeDataFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                    navigate(
                        OtpVerificationFragmentDirections.actionOtpVerificationFragmentToPersonalDataFragment(data, args.authCode, args.leadsId, args.state, args.userConsent, decodeDataFif),
                    )
                }
                StringDecoder.getDecodedStringCached("31806") -> {
                    val decodeDataFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                    // The additional-info and selfie-preparation routes take the same arguments in
                    // the same order and differ only in their destination.
                    navigate(
                        OtpVerificationFragmentDirections.actionOtpVerificationFragmentToAdditionalInfoForm(args.authCode, args.state, args.leadsId, args.userConsent, decodeDataFif),
                    )
                }
                StringDecoder.getDecodedStringCached("31811") -> {
                    val decodeDataFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                    navigate(
                        OtpVerificationFragmentDirections.actionOtpVerificationFragmentToSelfiePreparationFragment(args.authCode, args.state, args.leadsId, args.userConsent, decodeDataFif),
                    )
                }
            }
        })
    }
}
