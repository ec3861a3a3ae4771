/*
 * Shows a cashout confirmation as a bottom sheet, with the amount, admin fee and total filled in
 * on each show call. The binding and dialog are built once per instance and reused. Each show
 * rewires the button and cancel callbacks before opening the sheet fully expanded. The cancel
 * button closes the sheet itself, but continue does not, so the caller decides when to call hide.
 */
package app.cashout.options

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.di.R
import app.ui.binding.CashoutConfirmationDialogBinding
import app.di.common.ui.HtmlConverter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class CashoutConfirmDialog @Inject constructor(private val context: Context, private val spannableHelper: HtmlConverter) {

    /**
     * Inflated once with no parent; every show call writes into these same views.
     */
    private val binding = CashoutConfirmationDialogBinding.inflate(LayoutInflater.from(context))
    private val dlg = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

    init {
        with(dlg) {
            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
    }

    private fun prepareDialog(amount: String, adminFee: String, totalAmount: String, onContinue: (() -> Unit)?, onCancel: (() -> Unit)?, onDialogCancel: (() -> Unit)?) {
        binding.apply {
            tvAmount.text = amount
            tvAdmin.text = adminFee
            tvTotal.text = totalAmount

            // Continue leaves the sheet open; the caller must call hide when it is done.
            btnContinue.setOnClickListener { onContinue?.invoke() }
            btnCancel.setOnClickListener {
                onCancel?.invoke()
                hide()
            }
        }

        // Runs only when the dialog is cancelled, such as by back or an outside tap. A plain
        // dismiss through hide does not trigger it.
        dlg.setOnCancelListener { onDialogCancel?.invoke() }
    }

    fun hide() {
        dlg.dismiss()
    }

    fun show(amount: String, adminFee: String, totalAmount: String, onContinue: (() -> Unit)?, onCancel: (() -> Unit)? = null, onDialogCancel: (() -> Unit)? = null) {
        prepareDialog(amount, adminFee, totalAmount, onContinue, onCancel, onDialogCancel)
        // Set before show so the sheet opens fully expanded rather than collapsed.
        dlg.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dlg.show()
    }
}
