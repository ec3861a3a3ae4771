/*
 * Shows a PromoCard's title, description, image and optional button label in a bottom sheet. Back
 * presses and outside touches cannot close the sheet, so only the OK button does, and that button
 * then passes the card's title to the optional listener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.di.sdk.R
import app.ui.payment.qr.PromoCard
import com.google.android.material.bottomsheet.BottomSheetDialog

class MessageBottomSheet(context: Context) {

    private val dialog: Dialog =
        BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

    /**
     * The binding is inflated once per instance, so each showMessage call reuses and overwrites
     * the same views.
     */
    private val binding = InfoPopupBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    fun showMessage(message: PromoCard, listener: ((String) -> Unit)?) {
        binding.apply {

            lblTitleDialogCustom.text = message.title
            lblDescDialogCustom.text = message.desc
            // With no button text, the label keeps what it already held, either from the layout or
            // from an earlier call.
            if (message.button.isNullOrEmpty().not()){
                btnOk.text = message.button
            }

            ivCustomImage.apply {
                setImageResource(message.image)
            }

           
            btnOk.setOnClickListener {
                dialog.dismiss()
                dialog.cancel()
                listener?.invoke(message.title)
            }
        }

        dialog.show()
    }
}
