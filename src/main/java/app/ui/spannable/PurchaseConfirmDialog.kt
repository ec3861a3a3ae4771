/*
 * Shows a bottom-sheet dialog that asks the user to confirm a purchase of a given amount. The init
 * block inflates the layout once, so one dialog and one view tree are reused by every show call.
 * Each show call first rebinds the title, the formatted amount and the click listeners through
 * prepareDialog. It then resets the not-enough-points warning and re-enables the continue button
 * before showing the dialog. The continue and cancel buttons run their callback and then dismiss
 * the dialog, while a back-press or outside-touch cancel only runs its callback.
 */
package app.ui.spannable

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.di.R
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.ui.binding.MitalorBuyVoucherConfirmationBinding
import app.di.common.ui.setVisibleOrGone

/**
 * Helper class for presenting bottom sheet confirmation purchase dialog
 */
class PurchaseConfirmDialog @Inject constructor(
    private val context: Context,
    private val spannableHelper: HtmlConverter
) {

    private val dlg: BottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    /**
     * Non-null, but assigned only in init, which runs after dlg is initialised because it comes
     * later in the declaration order.
     */
    private val binding: MitalorBuyVoucherConfirmationBinding

    private fun prepareDialog(
        amountToPay: Double,
        btnOkFirstCallback: () -> Unit,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?
    ) {
        // Handling title
        val spannedTitle = spannableHelper.fromString(context
            .getString(R.string.mitalor_label_confirm_purchase))
        binding.tvMitalorConfirmPurchase.text = spannedTitle

        // Handling amount
        val description = spannableHelper.fromString(
            context.getString(R.string.mitalor_voucher_redeem_point_required,
                CurrencyFormatter.format(amountToPay))
        )
        binding.tvMitalorPoinRequired.text = description

        // Listeners are replaced on every show, so callbacks from an earlier call are not invoked
        // again.
        binding.btnContinue.setOnClickListener {
            handleContinue(btnOkFirstCallback)
        }
        binding.btnCancel.setOnClickListener {
            handleCancel(btnOkSecondCallback)
        }

        // Fires only when the dialog is cancelled, not when hide calls dismiss, so
        // onCancelCallback does not run after either button closes the dialog.
        dlg.setOnCancelListener {
            handleDismiss(onCancelCallback)
        }
    }

    init {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = MitalorBuyVoucherConfirmationBinding.inflate(LayoutInflater.from(context))
        dlg.setContentView(binding.root)
    }

    fun hide() {
        dlg.dismiss()
    }

    fun show(
        amountToPay: Double,
        btnContinueCallback: () -> Unit,
        btnCancelCallback: (() -> Unit)? = null,
        onDialogCancelCallback: (() -> Unit)? = null
    ) {
        // Reset the not-enough-points state before showing
        prepareDialog(amountToPay, btnContinueCallback, btnCancelCallback, onDialogCancelCallback)
        // Runs after prepareDialog, so each showing starts with the warning hidden and the button
        // enabled.
        binding.tvMitalorPoinNotEnough.setVisibleOrGone(false)
        binding.btnContinue.isEnabled = true

        dlg.show()
    }

    private fun handleContinue(callback: (() -> Unit)?) {
        // Always hide dialog
        callback?.invoke()
        // The callback runs while the dialog is still showing, and the dialog is dismissed
        // afterwards.
        hide()
    }
    private fun handleCancel(callback: (() -> Unit)?) {
        callback?.invoke()
        hide()
    }

    private fun handleDismiss(callback: (() -> Unit)?) {
        // No hide here, because a cancel has already closed the dialog.
        callback?.invoke()
    }
}
