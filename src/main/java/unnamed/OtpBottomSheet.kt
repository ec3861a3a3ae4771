/*
 * Shows a bottom sheet with a phone number and two choices, SMS or WhatsApp, and passes each tap
 * to an OtpActionListener the caller supplies. show inflates the binding, wires both buttons, then
 * creates, configures and displays its own BottomSheetDialog. dismissDialog closes that same
 * dialog, so it only has an effect after show has run.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import app.client.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OtpBottomSheet : BottomSheetDialogFragment() {
    interface OtpActionListener {
        fun onClickSms()
        fun onClickWhatsApp()
    }

    var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var binding: OtpDialogBinding
    var listener: OtpActionListener? = null

    fun show(context: Context, otpActionListener: OtpActionListener, phone: String) {
        this.binding = OtpDialogBinding.inflate(LayoutInflater.from(context))
        this.listener = otpActionListener
        // Both handlers read the listener field when tapped, so assigning a new listener later
        // redirects the taps.
        this.binding.btnSendWhatsapp.setOnClickListener { listener?.onClickWhatsApp() }
        this.binding.tvPhoneNumber.text = phone
        this.binding.tvSendSms.setOnClickListener { listener?.onClickSms() }
        this.bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        this.bottomSheetDialog!!.requestWindowFeature(1)
        this.bottomSheetDialog!!.setContentView(this.binding.getRoot())
        val dialogBehavior = this.bottomSheetDialog!!.behavior
        // With the collapsed state skipped and the state set to expanded, the sheet opens at full
        // height; outside taps do not close it.
        dialogBehavior.setSkipCollapsed(true)
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        this.bottomSheetDialog!!.show()
    }

    fun dismissDialog() {
        bottomSheetDialog?.dismiss()
    }
}
