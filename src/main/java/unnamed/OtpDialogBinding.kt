/*
 * Can be built only through inflate, which creates the layout and looks up the three inner views
 * once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.client.core.R

/** The views of the sheet that asks how the OTP is sent (layout otp_dialog). */
class OtpDialogBinding private constructor(
    private val rootView: LinearLayout,
    val btnSendWhatsapp: View,
    val tvPhoneNumber: TextView,
    val tvSendSms: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): OtpDialogBinding {
            // Inflated with no parent, so the root has no parent layout params until something
            // adds it. The cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            val root = inflater.inflate(R.layout.otp_dialog, null, false) as LinearLayout
            return OtpDialogBinding(
                root,
                root.findViewById(R.id.btnSendWhatsapp),
                root.findViewById(R.id.tvPhoneNumber),
                root.findViewById(R.id.tvSendSms),
            )
        }
    }
}
