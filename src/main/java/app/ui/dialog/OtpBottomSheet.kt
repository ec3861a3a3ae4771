/*
 * Shows a bottom sheet where the user types a six-character one-time code, and reports submit,
 * resend and error events to the listener passed to showSheet. showSheet sets the resend counter
 * and listener, then shows the sheet. onViewCreated disables both buttons and starts a 60-second
 * countdown whose ticks update the resend label and whose finish enables resend. Resend and submit
 * switch to a wait state until the caller replies through onOtpReceive, showError or hideOtp. Only
 * one timer runs at a time, and it is cancelled on dismiss.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.di.R
import app.strings.StringLookup
import app.ui.binding.DlgSheetOtpBinding
import app.ui.components.KeyboardState
import app.common.ui.dpToPx
import app.di.common.ui.setVisibleOrGone
import javax.inject.Inject

class OtpBottomSheet @Inject constructor() : BaseBottomSheetFragment() {

	private lateinit var binding: DlgSheetOtpBinding
	private var countDownTimer: CountDownTimer? = null
	/**
	 * Countdown length in milliseconds (60 s), ticked once per second.
	 */
	private val TIME = 60 * 1000L
	/**
	 * Resend count shown in the labels. showSheet sets it, each allowed resend click adds one, and
	 * at 3 or more clicks report an error instead.
	 */
	private var counter = 1
	private var otpCallback: OtpListener? = null
	lateinit var currentTag: String

	private val textWatcher: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		}

		// Every edit, including the clearing in showError and hideOtp, hides the error label.
		override fun afterTextChanged(s: Editable?) {
			hideError()
			val text = s.toString()
			// submit is enabled only for a complete 6-digit code
			binding.btnSubmit.setBtnDisabled(text.length != 6)
		}
	}


	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return Dialog(requireContext(), theme).apply {
			// Resizes the window when the keyboard opens, so the field and button stay reachable.
			window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}
	}

	override fun getTheme() = R.style.BottomSheetDialogTheme

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val rootView = inflater.inflate(R.layout.dlg_sheet_otp, container, false)
		// binding is lateinit and only set here, so methods that use it must run after view
		// creation.
		binding = DlgSheetOtpBinding.bind(rootView)
		return rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.labelErrorOtp.setVisibility(View.GONE)
		binding.labelResendOtp.setBtnDisabled(true)
		binding.btnSubmit.setBtnDisabled(true)
		binding.otp.setVisibility(View.VISIBLE)
		binding.wait.setVisibility(View.GONE)
		binding.otp.addTextChangedListener(textWatcher)
		binding.labelResendOtp.setOnClick {
			// at most three resend requests
			if (counter >= 3) {
				val msg = getString(R.string.msg_error_otp_maxs)
				otpCallback?.onOtpError(msg)
			} else {
				// With counter starting at 1, two clicks go through (counter becomes 2, then 3)
				// and the third reports the error.
				showWaitState()
				counter++
				otpCallback?.onOtpRequest()
			}
		}
		binding.btnSubmit.setOnClick { onSubmitClicked() }
		startTimer()
	}

	private fun hideError() {
		binding.labelErrorOtp.setVisibility(View.GONE)
	}

	private fun showWaitState() {
		// Replies from the listener may arrive after dismissal, so view changes happen only while
		// the sheet is shown.
		if (isVisible) {
			// INVISIBLE rather than GONE keeps the field's space, so the sheet does not change
			// height.
			binding.otp.setVisibility(View.INVISIBLE)
			binding.wait.setVisibility(View.VISIBLE)
		}
	}

	private fun showOtpState() {
		if (isVisible) {
			binding.otp.setVisibility(View.VISIBLE)
			binding.wait.setVisibility(View.INVISIBLE)
		}
	}

	private fun showResendAvailable() {
		val infoText = requireContext().getString(R.string.label_resend_otp_info)
		binding.labelResendOtp.setBtnLabel(java.lang.String.format(infoText, counter))
		binding.labelResendOtp.setBtnDisabled(false)
		binding.labelResendOtpTimer.setVisibleOrGone(false)

	}

	private fun updateResendTimer(millisUntilFinished: Long) {
		binding.labelResendOtp.setBtnDisabled(true)
		val infoText = requireContext().getString(R.string.label_otp_info)
		binding.labelResendOtp.setBtnLabel(java.lang.String.format(infoText, counter))
		// Integer division, e.g. 59,400 ms gives 59 s, 0 minutes and 59 remaining seconds.
		val seconds = millisUntilFinished / 1000
		val minutes = seconds / 60
		val remainingSeconds = seconds % 60
		val actualTime =
			java.lang.String.format(StringLookup.getDecodedStringCached("51253"), minutes, remainingSeconds)
		binding.labelResendOtpTimer.setVisibleOrGone(true)
		binding.labelResendOtpTimer.text =
			requireContext().getString(R.string.label_otp_info_timer, actualTime)
	}

	private fun startTimer() {
		// Cancelling first keeps a restart from leaving two timers writing the same labels.
		cancelTimer()
		countDownTimer = object : CountDownTimer(TIME, 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				updateResendTimer(millisUntilFinished)
			}

			override fun onFinish() {
				showResendAvailable()
			}
		}.apply {
			start()
		}
	}

	private fun cancelTimer() {
		countDownTimer?.run {
			cancel()
		}
		countDownTimer = null
	}

	private fun onSubmitClicked() {
		// Stays in the wait state until the listener replies through showError, hideOtp or
		// onOtpReceive.
		showWaitState()
		(otpCallback!!).onOtpSubmit((binding.otp.text).toString())

	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Stops ticks that would otherwise call requireContext after the fragment is detached.
		cancelTimer()
	}

	fun hideOtp() {
		if (isVisible) {
			showOtpState()
			binding.otp.text = null
			dismiss()
		}
	}

	fun onOtpReceive() {
		if (isVisible) {
			showOtpState()
			hideError()
			// Restarts the full countdown, and its ticks disable resend again.
			startTimer()
		}
	}

	fun onKeyboardEvent(event: KeyboardState) {
		// Returns when the view is absent, because binding and the button layout may not exist.
		view ?: return
		val button = binding.btnSubmit
		val keyboardMarginDp = 70
		val dpInPx = dpToPx(keyboardMarginDp, requireContext())
		// Adds a 70 dp bottom margin while the keyboard is open and removes it when closed. The
		// cast requires the button's parent to be a LinearLayout.
		if (event.isOpen) {
			button?.apply {
				val params = layoutParams as LinearLayout.LayoutParams
				params.bottomMargin = dpInPx
				layoutParams = params
			}
		} else {
			button?.apply {
				val params = layoutParams as LinearLayout.LayoutParams
				params.bottomMargin = 0
				layoutParams = params
			}
		}
	}

	fun showError(msg: String) {
		if (isVisible) {
			showOtpState()
			// Clearing must come before showing the label, because the text watcher hides the
			// error on every change.
			binding.otp.text = null
			binding.labelErrorOtp.text = msg
			binding.labelErrorOtp.setVisibility(View.VISIBLE)
		}
	}

	fun showSheet(
		lastCounter: Int,
		callback: OtpListener,
		fragmentManager: FragmentManager
	) {
		counter = lastCounter
		this.otpCallback = callback
		// Appending the current time gives each shown sheet its own tag, kept in currentTag.
		currentTag = StringLookup.getDecodedStringCached("51278") + System.currentTimeMillis()
		show(fragmentManager, currentTag)
	}
}
