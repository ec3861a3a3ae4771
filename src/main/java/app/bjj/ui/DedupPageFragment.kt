/*
 * Runs a registration dedup screen: it prefills phone and email, keeps the register button's
 * enabled state in step with RegistrationDedupViewModel, and submits the form together with the
 * device location. The navigation arguments decide where the prefill comes from, either
 * args.dataUserFif or AuthCache, and are passed on again to later screens. initComponent prepares
 * the inputs, the WebView client and the clickable terms text. initEventListener wires the
 * toolbar, register button, email field and checkbox. initObserver turns view-model events into
 * error messages or navigation. dlgWait is shown on submit and hidden by the observers for submit
 * outcomes such as duplicates, errors, success or an OTP lock.
 */
package app.bjj.ui

import android.content.res.ColorStateList
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.strings.ld947c65c
import app.di.R
import app.ui.binding.DedupPageBinding
import app.ui.components.HolderProvider
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.ui.listener.KeyboardHider
import app.resources.styles.BottomSheetStyle
import app.inputpin.AppBottomSheet
import app.inputpin.TopAppBarView
import app.identity.model.ConsentRequest
import app.identity.data.BjjRegisteredFifMapper
import app.core.event.EventObserver
import app.di.core.cache.AuthCache
import app.core.common.device.LocationTracker
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Supplies url, webviewView, toolbar and title, and overrides the three init hooks of
 * HiltDedupPageFragment, calling super first in each one.
 */
@AndroidEntryPoint
class DedupPageFragment :
    HiltDedupPageFragment(R.layout.fragment_dedup_page) {
    /**
     * Started in initComponent and read again when register is pressed, so whatever coordinates it
     * holds at that moment are the ones submitted.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    private val binding by viewBinding(DedupPageBinding::bind)
    private val viewModel: RegistrationDedupViewModel by viewModels()
    /**
     * Provides userConsent, dataUserFif, authCode and state. These are used for the prefill and
     * the submit, and are forwarded to the OTP, drop-off and other screens.
     */
    private val args: AuthCallbackArgs3 by navArgs()

    @Inject
    lateinit var activityHolder: HolderProvider

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * Starts as a string returned by ld947c65c.qc49a73ba. The setter is private, so only the terms
     * link clicks in buildTncSpannable replace it, each just before calling loadData().
     */
    override var url: String = ld947c65c.qc49a73ba("32725")
        private set

    /**
     * These getters hand views from the binding to the base class, so binding must be available
     * whenever they are read.
     */
    override val webviewView: WebView
        get() = binding.webview
    override val toolbar: TopAppBarView
        get() = binding.toolbar
    override val title: String
        get() = getString(R.string.bjj_welcome_page)

    override fun initComponent() {
        super.initComponent()
        webviewView.settings.useWideViewPort = false
        // Starting the location lookup here, before any input, gives the tracker time to get
        // coordinates before the register button is pressed.
        gpsTracker.startFindLocation()

        val inputPhone = binding.userInputPhoneNumber.getCurrentInputField()
        val inputEmail = binding.inputEmailAdress.getCurrentInputField()
        // The comparison decides the prefill source: a match uses args.dataUserFif, anything else,
        // including a null userConsent, uses cached user data.
        val isRegistered = args.userConsent == ld947c65c.qc49a73ba("32738")

        if (isRegistered) {
            // A null dataUserFif or phone number falls back to the same string used for every
            // missing prefill value.
            inputPhone.setText(
                SpannableStringBuilder(args.dataUserFif?.phoneNumber ?: ld947c65c.qc49a73ba("32739"))
            )
            binding.userInputPhoneNumber.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_200
                )
            )
            // The phone field is locked in both branches, while the email field stays editable and
            // drives the button check through its text watcher.
            binding.userInputPhoneNumber.formFieldDisabled = true
            inputEmail.setText(
                SpannableStringBuilder(args.dataUserFif?.email ?: ld947c65c.qc49a73ba("32739"))
            )
        } else {
            // getUserData() may return null, and then both fields take the fallback string.
            val parseData = cacheAuth.getUserData()
            inputPhone.setText(
                SpannableStringBuilder(parseData?.phoneNumber ?: ld947c65c.qc49a73ba("32739"))
            )
            binding.userInputPhoneNumber.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_200
                )
            )
            binding.userInputPhoneNumber.formFieldDisabled = true
            inputEmail.setText(
                SpannableStringBuilder(parseData?.email ?: ld947c65c.qc49a73ba("32739"))
            )
        }
        // Runs once on the prefilled values so the button state is right before the user types.
        // The same three values are passed again from afterTextChanged and from the checkbox
        // listener.
        viewModel.checkIsButtonEnable(
            binding.inputEmailAdress.getCurrentInputField().text.toString(),
            binding.userInputPhoneNumber.getCurrentInputField().text.toString(),
            binding.buttonCheckBox.checkbox.isChecked
        )

        // Installing any WebViewClient keeps URL loads inside this WebView instead of handing them
        // to another app. Its onPageFinished only defers to the default.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        val fullText =
            getString(R.string.bjj_dedup_regist_tnc)
        val spannable = buildTncSpannable(fullText)

        binding.dedupPageTnc.setText(spannable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, and
        // the links would not respond.
        binding.dedupPageTnc.movementMethod = LinkMovementMethod.getInstance()

        val mixPanel = requireContext().getString(R.string.online_onboarding)
        viewModel.sendEventBjjRegistrationDedupOpened(mixPanel)
    }


    /**
     * Finds each link phrase in fullText with indexOf and covers it with a ClickableSpan. For
     * example, if the phrase starts at index 20 and is 17 characters long, the span covers 20 up
     * to, but not including, 37. Each phrase must occur in fullText, because indexOf returns -1
     * otherwise and setSpan rejects that range. Only the first occurrence is linked.
     */
    private fun buildTncSpannable(fullText: String): SpannableString {
        val spannable = SpannableString(fullText)

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // url is set before loadData() and navigate(), so code run during those calls sees
                // this link's address rather than the previous one.
                url = ld947c65c.qc49a73ba("31005")
                loadData()
                navigate(
                    DedupPageFragmentDirections.actionDedupPageFragmentToBjjDedupWebviewKebijakanPrivasiFragment()
                )
            }

            // Applies the link look: underlined, blue, bold, on a white background. The same style
            // is repeated in the second span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
                ds.bgColor = ContextCompat.getColor(requireContext(), R.color.white)
                ds.isFakeBoldText = true
            }
        }

        val promoCodeTncClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                url = ld947c65c.qc49a73ba("31018")
                loadData()
                navigate(
                    DedupPageFragmentDirections.actionDedupPageFragmentToBjjDedupWebviewTncKodePromoFragment()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.jaldezo_blue)
                ds.bgColor = ContextCompat.getColor(requireContext(), R.color.white)
                ds.isFakeBoldText = true
            }
        }

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the phrase is not added
        // to the link.
        spannable.setSpan(
            privacyPolicyClick,
            fullText.indexOf(getString(R.string.bjj_tnc_kebijakan_privasi)),
            fullText.indexOf(getString(R.string.bjj_tnc_kebijakan_privasi)) + getString(R.string.bjj_tnc_kebijakan_privasi).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            promoCodeTncClick,
            fullText.indexOf(getString(R.string.bjj_tnc_kode_promo)),
            fullText.indexOf(getString(R.string.bjj_tnc_kode_promo)) + getString(R.string.bjj_tnc_kode_promo).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun initEventListener() {
        super.initEventListener()
        // Hides any wait dialog still showing from an earlier submit before the listeners are
        // attached.
        dlgWait.hide()
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Each press logs the analytics event, shows the wait dialog, then reads the current
        // fields and coordinates. Longitude is passed before latitude, matching the order of
        // submitDedup's parameters, and the consent is sent as its string form.
        binding.btnRegister.setOnClickListener { view ->
            val mixPanel = requireContext().getString(R.string.online_onboarding)
            viewModel.sendEventBjjRegistrationDedupLanjutkanClicked(mixPanel)
            dlgWait.show()
            val email = binding.inputEmailAdress.getCurrentInputField().text.toString()
            val phoneNumber = binding.userInputPhoneNumber.getCurrentInputField().text.toString()
            val promoCode = binding.inputKodePromo.getCurrentInputField().text.toString()
            val latitude = gpsTracker.latitude.toString()
            val longitude = gpsTracker.longitude.toString()
            viewModel.submitDedup(
                email,
                phoneNumber,
                promoCode,
                args.authCode,
                args.state,
                longitude,
                latitude,
                ConsentRequest(
                    consent = args.userConsent.toString(),
                )
            )
        }
        // Marks this screen as step 1 on the step bar.
        binding.dedupStepbar.setStep(1)
        binding.inputEmailAdress.getCurrentInputField()
            .addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Reads both fields directly rather than using s, so the phone value and checkbox
                // state are checked together with every email edit.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.checkIsButtonEnable(
                        binding.inputEmailAdress.getCurrentInputField().text.toString(),
                        binding.userInputPhoneNumber.getCurrentInputField().text.toString(),
                        binding.buttonCheckBox.checkbox.isChecked
                    )
                }
            })


        // Returning false leaves the editor action to the default handling after focus is cleared
        // and the keyboard is hidden.
        binding.inputEmailAdress.getCurrentInputField()
            .setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
                binding.inputEmailAdress.clearFocus()
                activityHolder.holder.hideKeyboard()
                return@setOnEditorActionListener false
            }

        // Toggling the checkbox re-runs the same three-value check, so consent alone can enable or
        // disable the button.
        binding.buttonCheckBox.setOnCheckedChangeListener { _, _ ->
            viewModel.checkIsButtonEnable(
                binding.inputEmailAdress.getCurrentInputField().text.toString(),
                binding.userInputPhoneNumber.getCurrentInputField().text.toString(),
                binding.buttonCheckBox.checkbox.isChecked
            )

        }
    }


    override fun initObserver() {
        super.initObserver()
        dlgWait.hide()
        // A duplicate phone number tints the field red, shows its message, disables register and
        // ends the wait.
        viewModel.livePhoneNumberDuplicate.observe(viewLifecycleOwner, EventObserver {
            binding.userInputPhoneNumber.setBackgroundTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.jaldezo_red
                    )
                )
            )
            binding.phoneNumberErrorMessage.text =
                getString(R.string.bjj_dedup_message_error_phone_number)
            binding.phoneNumberErrorMessage.setVisibleOrGone(true)
            binding.btnRegister.setEnabled(false)
            dlgWait.hide()
        })

        // Does the same for the email field when the email is reported as a duplicate.
        viewModel.liveEmailDuplicate.observe(viewLifecycleOwner, EventObserver {
            binding.inputEmailAdress.setBackgroundTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.jaldezo_red
                    )
                )
            )
            binding.emailErrorMessage.text = getString(R.string.bjj_dedup_message_error_email)
            binding.emailErrorMessage.setVisibleOrGone(true)
            binding.btnRegister.setEnabled(false)
            dlgWait.hide()
        })

        // The email error is visible exactly when isEmailNotEmpty is true, and the button follows
        // isFormValid. Several observers write emailErrorMessage, so the last event to arrive
        // decides what it shows.
        viewModel.liveFormValidationState.observe(viewLifecycleOwner, EventObserver {
            it.content?.let { event ->
                binding.emailErrorMessage.setVisibleOrGone(event.isEmailNotEmpty) // Show/hide email error message
                binding.emailErrorMessage.text =
                    resources.getText(R.string.bjj_dedup_message_error_email_not_valid)
                binding.btnRegister.setEnabled(event.isFormValid) // Enable/disable button
            }
        })

        viewModel.isButtonEnable.observe(viewLifecycleOwner, EventObserver {
            // The enabled state comes straight from the event content.
            binding.btnRegister.setEnabled(it.content!!)
        })


        // The error shows when the content is false; a null content hides it.
        viewModel.liveIsEmailValid.observe(viewLifecycleOwner, EventObserver {
            binding.emailErrorMessage.text =
                resources.getText(R.string.bjj_dedup_message_error_email_not_valid)
            binding.emailErrorMessage.setVisibleOrGone(it.content == false)
        })

        // The error shows only when the content is true, using the same not-valid text as the
        // other email checks.
        viewModel.liveEmailEmpty.observe(viewLifecycleOwner, EventObserver {
            binding.emailErrorMessage.text =
                resources.getText(R.string.bjj_dedup_message_error_email_not_valid)
            binding.emailErrorMessage.setVisibleOrGone(it.content == true)
        })

        // Reads the current field values again instead of keeping them from the submit. A null
        // authCode or refId becomes the text "null" through toString(), and a missing leadsId
        // becomes 0.
        viewModel.liveRequestSuccess.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val email = binding.inputEmailAdress.getCurrentInputField().text.toString()
            val phoneNumber = binding.userInputPhoneNumber.getCurrentInputField().text.toString()
            val authCode = it.content?.authCode.toString()
            val state = args.state
            val leadId = it.content?.leadsId ?: 0
            val refId = it.content?.refId.toString()
            navigate(
                DedupPageFragmentDirections.actionDedupPageFragmentToOtpVerificationFragment(
                    phoneNumber = phoneNumber,
                    email = email,
                    authCode = authCode,
                    state = state,
                    leadsId = leadId,
                    refId = refId,
                    newUser = true,
                    userConsent = args.userConsent,
                    dataUserFif = args.dataUserFif,
                    url = ld947c65c.qc49a73ba("32212")
                )
            )
        })

        // A missing waitTime is sent to the OTP error screen as 0.
        viewModel.liveOtpLocked.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val waitTime = it.content?.waitTime ?: 0
            navigate(
                DedupPageFragmentDirections.actToOtpError(
                    waitTime
                )
            )
        })

        // No navigation happens here; the fragment only ends the wait and asks the view model for
        // the status.
        viewModel.livePhoneNumberAlreadyExist.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            viewModel.getStatus()

        })

        viewModel.livePromoCodeInvalid.observe(viewLifecycleOwner, EventObserver {
            binding.errorPromoCodeMessage.text =
                resources.getText(R.string.bjj_dedup_message_error_kode_promo)
            // The promo error shows only when the content is true. This event does not change the
            // button or the wait dialog.
            binding.errorPromoCodeMessage.setVisibleOrGone(it.content == true)
        })

        // An invalid email format tints the field red, shows the not-valid message, disables
        // register and ends the wait.
        viewModel.liveEmailFormatInvalid.observe(viewLifecycleOwner, EventObserver {
            binding.inputEmailAdress.setBackgroundTintList(
                ColorStateList.valueOf(
                    resources.getColor(
                        R.color.jaldezo_red
                    )
                )
            )
            binding.emailErrorMessage.text =
                getString(R.string.bjj_dedup_message_error_email_not_valid)
            binding.emailErrorMessage.setVisibleOrGone(it.content == true)
            binding.btnRegister.setEnabled(false)
            dlgWait.hide()
        })


        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // A null content becomes the text "null" in the info sheet.
            val errorMessage = it.content.toString()
            dlgSheetInfo.showInfo(message = errorMessage)
        })

        viewModel.liveRequestUrlLogin.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // args.dataUserFif is converted with BjjRegisteredFifMapper, because the drop-off
            // screen takes the mapped response. A missing url becomes "null" and a missing leadsId
            // becomes 0.
            val dataFifOnLogin = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(
                args.dataUserFif,
            )
            navigate(
                DedupPageFragmentDirections.actionDedupPageFragmentToDropOffFragment(
                    url = it.content?.url.toString(),
                    leadsId = it.content?.leadsId ?: 0,
                    state = args.state,
                    userConsent = args.userConsent,
                    dataUserFif = dataFifOnLogin
                )
            )
        })

        // The success and pending pages are reached only through their events and take no
        // arguments.
        viewModel.liveNavigateToSuccessPage.observe(viewLifecycleOwner, EventObserver {
            navigate(
                DedupPageFragmentDirections.actionDedupPageFragmentToBjjStatusRegistSuccess()
            )
        })
        viewModel.liveNavigateToPendingPage.observe(viewLifecycleOwner, EventObserver {
            navigate(
                DedupPageFragmentDirections.actionDedupPageFragmentToBjjStatusPendingFragment()
            )
        })

        // Logs the rejected-warning event, then shows a single-button sheet whose description is
        // formatted with reapplyDateFormatted, which may be null. The primary button goes home
        // first and then dismisses the sheet.
        viewModel.liveNavigateToDlgSheet.observe(viewLifecycleOwner, EventObserver {
            val mixPanel = requireContext().getString(R.string.online_onboarding)
            viewModel.sendEventBjjRegistrationDedupRejectedWarningOpened(mixPanel)
            val dateFormatted = it.content?.reapplyDateFormatted
            val bottomSheet = AppBottomSheet.create(
                requireActivity()
            )
            bottomSheet.bottomSheetStyle = BottomSheetStyle.SINGLE
            bottomSheet.illustration = R.drawable.ic_registered_be
            bottomSheet.title = getString(R.string.bjj_status_eligile_to_register_title)
            bottomSheet.description =
                getString(
                    R.string.bjj_status_eligible_to_register_description,
                    dateFormatted,
                )
            bottomSheet.buttonPrimaryLabel = getString(R.string.button_ok)
            bottomSheet.dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(appBottomSheet: AppBottomSheet) {
                    navigateToHome()
                    appBottomSheet.dismiss()
                }
            })
            bottomSheet.show()
        })

        // Opens the rejected screen without arguments.
        viewModel.liveNavigateToRegisterPage.observe(viewLifecycleOwner, EventObserver {
            navigate(
                DedupPageFragmentDirections.actionDedupPageFragmentToBjjRejectedFragment(),
            )
        })
    }
}
