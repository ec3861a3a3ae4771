/*
 * Callbacks for OTP errors, timed errors, code requests and code submission.
 */
package app.ui.dialog

interface OtpResultListener {
	fun onOtpError(msg: String)
	fun onOtpErrorResend(time: Long)
	fun onOtpErrorWithTime(msg: String, time: Long)
	fun onOtpRequest()
	fun onOtpSubmit(inputOtp: String)
}
