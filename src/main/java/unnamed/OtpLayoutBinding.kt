/*
 * Holds the OTP screen's root and nineteen inner views as read-only properties. Its public
 * constructor stores what it is given and performs no lookup, so the caller must pass each view in
 * its parameter's place.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.config.OtpInputView
import app.ui.component.AppToolbar

/** The views of the OTP screen (layout otp_layout), as OtpLayoutBinder looks them up. */
class OtpLayoutBinding(
    private val rootView: ConstraintLayout,
    val etOtpInput: OtpInputView,
    val ivIlustrationOtp: ImageView,
    val layoutOtp: ConstraintLayout,
    val llErrorRuleOtpReached: LinearLayoutCompat,
    val llHaveNotReceivedTheCode: LinearLayoutCompat,
    val llResendWhatsapp: LinearLayoutCompat,
    val llSms: LinearLayoutCompat,
    val llWhatsapp: LinearLayoutCompat,
    val toolbar: AppToolbar,
    val tvErrorOtp: TextView,
    val tvHnrtSms: TextView,
    val tvHnrtSmsAndWa: TextView,
    val tvOr: TextView,
    val tvOtpInputDesc: TextView,
    val tvOtpInputTitle: TextView,
    val tvResendCountdown: TextView,
    val tvResendSms: TextView,
    val tvResendText: TextView,
    val tvTryOtherMethod: TextView,
) : ViewBinding {
    /**
     * Returns rootView, not layoutOtp, although both are ConstraintLayouts. Arguments are
     * positional, so its ten TextViews or five LinearLayoutCompats can be swapped without a
     * compile error.
     */
    override fun getRoot(): View = rootView
}
