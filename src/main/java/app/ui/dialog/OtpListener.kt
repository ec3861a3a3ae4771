/*
 * Callbacks an OTP flow uses to report errors, request a code and submit the entered one.
 */
package app.ui.dialog

interface OtpListener {
    fun onOtpError(msg: String)
    fun onOtpRequest()
    fun onOtpSubmit(inputOtp: String)
}
