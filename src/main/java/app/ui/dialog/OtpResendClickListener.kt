/*
 * Forwards each click, with the clicked view, to the dialog's resendOtp.
 */
package app.ui.dialog

import android.view.View

class OtpResendClickListener(private val dialog: OtpDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.resendOtp(view)
    }
}
