/*
 * Runs the phone-number step of login and registration. A typed number and a consent checkbox feed
 * OtpViewModel, and its form state enables the continue button. Continue creates a session, and
 * observers then send registered numbers to the PIN screen. For unregistered numbers in the
 * consented or initial state, ApOtpComponent offers an OTP mechanism; picking one requests consent
 * and then opens the OTP screen. Every error, lock or threshold event closes the wait dialog and
 * shows a bottom sheet. apOtp and tvTxtTnc are lateinit, so initComponent must run before the
 * observers or setupTermsLinks touch them.
 */
package app.ui.auth

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.di.R
import app.strings.StringLookup
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.system.exitProcess
import client.mobile.core.mechanism.OtpMechanism
import app.billing.ui.ui.claim.model.ClaimDetails
import app.billing.ui.ui.claim.model.ClaimType
import app.billing.ui.ui.claim.model.PhoneNumber
import w816f886e.h1d91113c.f6cc69217.ui.otp2.GenericValue
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpListener
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession
import w816f886e.h1d91113c.f6cc69217.ui.otp2.ParcelableValue
import com.client.shared.ui.otp.component.ApOtpComponent
import auth.otp.model.OtpMechanismRequest
import auth.otp.model.OtpStatus
import com.client.shared.common.OtpParser
import app.di.data.network.model.FieldError
import app.ui.binding.UserLoginInputPhoneBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.auth.model.LastState
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.di.core.cache.BillerCache
import app.di.common.ui.setTextIfChanged
import app.di.common.ui.viewBinding

@AndroidEntryPoint
class LoginPhoneFragment : LoginPhoneBaseFragment(R.layout.user_login_inputphone) {
    /**
     * Scoped to this fragment through viewModels(), so state survives configuration changes but
     * not leaving the fragment.
     */
    private val viewModel: OtpViewModel by viewModels()
    private val binding: UserLoginInputPhoneBinding by viewBinding(UserLoginInputPhoneBinding::bind)

    /**
     * Holds the terms text from resources; setupTermsLinks searches it for the two link phrases.
     */
    private lateinit var tvTxtTnc: String
    /**
     * Mirrors the checkbox and is passed to every validateForm call, so form validity always
     * reflects both the number and the consent.
     */
    private var isConsent: Boolean = false

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var cacheBiller: BillerCache

    private lateinit var apOtp: ApOtpComponent

    override fun initComponent() {
        // The button stays disabled until liveLoginFormState reports a valid form.
        binding.btnContinue.setBtnDisabled(true)
        Firebase.crashlytics.log(StringLookup.getDecodedStringCached("47333"))
        tvTxtTnc = getString(R.string.login_register_tnc)
        showSoftKeyboard(binding.inputPhoneNumber)
        setupInsetsListener()
        applyWhiteStatusBar()

        // Choosing an OTP mechanism in the component does not start OTP directly; it first goes
        // through requestConsent, and the OTP screen opens only from the liveRegisterConsent
        // observer.
        apOtp = ApOtpComponent(
            requireContext(), onOtpMechanismSelected = { mechanism ->
                requestConsent(mechanism)
            },
            fragment = this,
        )

        // Cleared on each init, so a later screen can show the biometric reminder again.
        cacheAuth.saveHasShownBiometricReminder(false)
    }

    override fun initEventListener() {
        binding.inputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Both calls get the raw text. The cleaned number comes back through
                // livePhoneNumberFormatted, whose observer writes it with setTextIfChanged and
                // validates again.
                viewModel.removeLeadingZeroFromPhoneNumber(s.toString())
                viewModel.validateForm(s.toString(), isConsent)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonCheckbox.setOnCheckedChangeListener { isChecked, _ ->
            isConsent = isChecked
            // Re-reads the field because validity needs both inputs, and only the consent changed
            // here.
            val phoneNumber = binding.inputPhoneNumber.text.toString()
            viewModel.validateForm(phoneNumber, isConsent)
        }
        binding.btnContinue.setOnClick {
            // The wait dialog stays up until one of the result observers hides it.
            dlgWait.show()
            cacheBiller.removeRecentTransaction()
            viewModel.createSession(binding.inputPhoneNumber.text.toString())
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is re-added with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
        setupTermsLinks()
    }

    // Back on this screen terminates the app.
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            exitProcess(-1)
        }
    }

    override fun initObserver() {
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showDialog(message = getString(R.string.response_error))
        })
        viewModel.liveGenerateSessionNotReg.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // A null content or any other state only closes the dialog and stays on this screen.
            when (it.content?.lastState) {
                LastState.CONSENTED, LastState.INITIAL_STATE -> {
                    // The number is normalized with OtpParser before the OTP attempt, the same
                    // form proceedToOtp uses for the OTP session.
                    val msisdn = OtpParser.normalizedPhoneNumber(binding.inputPhoneNumber.text.toString())
                    apOtp.getOtpAttempt(msisdn)
                }

                LastState.OTP_VALID -> {
                    navigate(LoginNavDirections.actLoginpinToRegisterform())
                }

                else -> {}
            }
        })
        viewModel.liveProviderNotValid.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showDialog(
                headerThumbnail = R.drawable.ic_unsaved_number,
                message = getString(R.string.msg_user_phone_number_not_valid),
                singleButtonText = getString(R.string.login_btn_label_ganti_nomor),
            )
        })
        viewModel.liveGenerateSessionReg.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // When the response has no phone number, a looked-up fallback string is passed to the
            // PIN screen instead.
            val phoneNumber = it.content?.phoneNumber ?: StringLookup.getDecodedStringCached("47634")
            navigate(
                LoginNavDirections.actLoginphoneToLoginpin(phoneNumber, it.content?.accessSessionId!!),
            )
        })
        viewModel.livePhoneNumberFormatted.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { validationResult ->
                binding.inputPhoneNumber.setTextIfChanged(validationResult.phoneNumber)
                viewModel.validateForm(validationResult.phoneNumber, isConsent)
            }
        })
        viewModel.liveLoginFormState.observe(viewLifecycleOwner, EventObserver {
            // The button is enabled exactly when isFormValid is true.
            it.content?.let { formState -> binding.btnContinue.setBtnDisabled(!formState.isFormValid) }
        })

        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.showDialog(message = getString(R.string.lost_connection_error))
        })

        viewModel.liveOtpRequestLock.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The title embeds the retry time from formatRemainingTime, read from the error
            // details.
            val title =
                SpannableString(getString(R.string.label_otp_request_lock, formatRemainingTime(it.content?.details)))
            dialogBottomSheet.showDialog(
                headerThumbnail = R.drawable.ic_request_otp_lock,
                title = title.toString(),
                message = getString(R.string.msg_request_otp_lock),
            )
        })

        viewModel.liveAuthSessionThreshold.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            val message =
                SpannableString(getString(R.string.error_auth_session_threshold, formatRemainingTime(it.content?.details)))
            dialogBottomSheet.showDialog(
                title = getString(R.string.error_title_auth_session_threshold),
                message = message.toString(),
            )
        })

        viewModel.liveSessionNotMatch.observe(viewLifecycleOwner, EventObserver {
            // Clears the cached session id and resets the view model before telling the user that
            // the session expired.
            dlgWait.show()
            cacheAuth.clearSessionId()
            viewModel.resetState(false)
            dialogBottomSheet.showDialog(
                headerThumbnail = R.drawable.ic_request_otp_lock,
                title = getString(R.string.error_session_expired_title),
                message = getString(R.string.error_session_expired_desc),
                singleButtonText = getString(R.string.login_btn_register),
            )
        })
        viewModel.liveSessionExpired.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            // Regenerates the session id with true as the argument; the wait dialog is shown and
            // hidden around the call.
            viewModel.regenerateSessionId(true)
            dlgWait.hide()
        })
        viewModel.liveRegisterConsent.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            viewModel.logAnalyticMoEngage(StringLookup.getDecodedStringCached("47065"))
            // The consent result carries the reference number and OTP status that proceedToOtp
            // puts into the OTP session.
            val content = it.content!!
            proceedToOtp(
                content.referenceNumber,
                content.otpStatus,
            )
        })
        viewModel.liveRegenerateSessionWhenSessionNotMatch.observe(
            viewLifecycleOwner,
            EventObserver {
                // After the session is regenerated, the session is created again from the current
                // field text, as the continue button does.
                viewModel.createSession(binding.inputPhoneNumber.text.toString())
            },
        )
        viewModel.liveSuccessGenerateSessionId.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
        })
    }

    /**
     * details[0] holds the additional data, and entry 1 of that list holds the retry value in
     * seconds.
     */
    private val additionalDataIndex = 0
    private val retryInIndex = 1

    // Retry time in seconds: shown in minutes when under an hour, otherwise in hours.
    private fun formatRemainingTime(details: List<FieldError>?): String {
        // For example, a value of "5400" gives 1.5 hours, which rounds to 2 with the hour suffix.
        // A value of "1800" falls below an hour and becomes 30 with the minute suffix.
        val retryInValue =
            details?.get(additionalDataIndex)?.additionalData?.get(retryInIndex)?.value
        val timeDiffSeconds = retryInValue?.toDouble()
        // The whole time is converted to hours, days included. For example, 7200 s
        // gives 2 and 90000 s gives 25.
        val hours = timeDiffSeconds?.div(3600)
        var updatedRetryDuration = "${hours?.roundToInt()}${StringLookup.getDecodedStringCached("47317")}"
        if (timeDiffSeconds != null && timeDiffSeconds < 3600) {
            // Below 3600 the remainder is the value itself, so 90 s becomes 1.5, which rounds to 2
            // minutes.
            val minutes = timeDiffSeconds.rem(3600).div(60)
            updatedRetryDuration = "${minutes.roundToInt()}${StringLookup.getDecodedStringCached("47318")}"
        }
        return updatedRetryDuration
    }

    override fun loadData() {
        super.loadData()
        // Each data load resets the view model state with false after the base class loads its
        // data.
        viewModel.resetState(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Revalidates after the framework restores the field's text, so the button state matches
        // the restored input.
        val phoneNumber = binding.inputPhoneNumber.text.toString()
        viewModel.validateForm(phoneNumber, isConsent)
    }


    // Makes two fixed-length parts of the terms text clickable.
    private fun setupTermsLinks() {
        val spannableStringBuilder = SpannableString(tvTxtTnc)

        // indexOf is case-sensitive here. The span covers 17 characters from the match start, and
        // the second link covers 20, so each length must match its phrase in the resource.
        val firstLinkStart = tvTxtTnc.indexOf(StringLookup.getDecodedStringCached("47322"), 0, false)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both links use the same navigation action and differ only in the argument
                    // passed to the terms screen.
                    Navigation.findNavController(widget).navigate(
                        LoginNavDirections.actLoginPhoneToFirstRegisterTnc(StringLookup.getDecodedStringCached("48053")),
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the default link look with blue bold text without an underline.
                    ds.isUnderlineText = false
                    ds.color = Color.BLUE
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            },
            firstLinkStart,
            firstLinkStart + 17,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val secondLinkStart = tvTxtTnc.indexOf(StringLookup.getDecodedStringCached("47323"), 0, false)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigation.findNavController(widget).navigate(
                        LoginNavDirections.actLoginPhoneToFirstRegisterTnc(StringLookup.getDecodedStringCached("48102")),
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.BLUE
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
            },
            secondLinkStart,
            secondLinkStart + 20,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.tvTnc.apply {
            setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what delivers taps on the text to the ClickableSpans; without
            // it onClick is never called.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun requestConsent(mechanism: OtpMechanism) {
        // The wait dialog is hidden by the liveRegisterConsent observer or by an error observer.
        dlgWait.show()
        viewModel.logAnalyticBtnRegisterClicked()
        // Sends the raw field text together with the chosen mechanism; normalization happens
        // later, in proceedToOtp.
        viewModel.registerConsent(binding.inputPhoneNumber.text.toString(), mechanism)
    }

    /**
     * Pixel offset taken off the keyboard inset before it is used as bottom padding.
     */
    private val height = 150
    private val zero = 0

    // Pads the root by the keyboard height, less a fixed offset.
    private fun setupInsetsListener() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The bottom padding is the IME inset minus 150, never below zero. For example, a
                // 900 px keyboard gives 750 px of padding. Below API 30 the padding is left as it is.
                val keyboardHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(
                    zero,
                    zero,
                    zero,
                    (keyboardHeight - height).coerceAtLeast(zero),
                )
            }
            // The insets are returned as received, so they keep dispatching past the root.
            insets
        }
    }

    private fun proceedToOtp(referenceNumber: Long, otpStatus: OtpStatus) {
        // Builds an OtpSession for the OTP screen. Resend carries a REGISTRATION ClaimDetails in a
        // ParcelableValue, and verify carries a PhoneNumber in a GenericValue; both use the same
        // normalized number.
        val msisdnParam = OtpParser.normalizedPhoneNumber(binding.inputPhoneNumber.text.toString())
        val mechanismType = otpStatus.mechanism

        val claimRequest: OtpMechanismRequest = ClaimDetails(
            phoneNumber = msisdnParam,
            claim = ClaimType.REGISTRATION,
        )
        val paramsParcelable = ParcelableValue(claimRequest)

        val phone = PhoneNumber(msisdnParam)
        val phoneValue: GenericValue<PhoneNumber> = GenericValue(phone)

        // Most callbacks only log an analytics event or a debug line. Only onSuccess changes
        // screens.
        val otpListener = object : OtpListener() {
            override fun onError(data: Any) {
                Log.d(StringLookup.getDecodedStringCached("48173"), StringLookup.getDecodedStringCached("48174"))
            }

            override fun onOpen() {
                viewModel.logAnalyticMoEngage(StringLookup.getDecodedStringCached("48175"))
            }

            override fun onOtpSubmitted() {
                viewModel.logAnalyticMoEngage(StringLookup.getDecodedStringCached("48176"))
            }

            override fun onResend() {
                viewModel.logAnalyticMoEngage(StringLookup.getDecodedStringCached("48177"))
            }

            override fun onSuccess(data: Any, otpId: Long) {
                viewModel.logAnalyticMoEngage(StringLookup.getDecodedStringCached("48179"))
                // On a verified OTP, the data and otpId are ignored and the user goes on to the
                // registration form.
                navigate(LoginNavDirections.actRegisteroRegisterFormFragment())
            }

            override fun onUnAuthorized() {
                Log.d(StringLookup.getDecodedStringCached("48180"), StringLookup.getDecodedStringCached("48181"))
            }
        }

        // The mechanism comes from the consent response's otpStatus, not from the mechanism the
        // user picked in requestConsent.
        navigate(
            LoginNavDirections.actUserToOtp(
                otp = OtpSession(
                    mechanism = mechanismType,
                    otpStatus = otpStatus,
                    urlPathResend = StringLookup.getDecodedStringCached("47327"),
                    phoneNumber = msisdnParam,
                    otpId = referenceNumber,
                    requestResend = paramsParcelable,
                    urlPathVerify = StringLookup.getDecodedStringCached("47328"),
                    requestVerify = phoneValue,
                    listener = otpListener,
                ),
            ),
        )
    }
}
