/*
 * Holds at most one dialog at a time. Each show call first dismisses the previous dialog, then
 * inflates the layout. DialogButtonLayout picks which of the illustration and the two buttons are
 * visible, and the buttons report through the listener.
 */
package app.inputpin

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.bindings.DialogComponentBinding
import app.resources.R
import app.resources.styles.ButtonStyle
import app.resources.styles.ButtonType
import app.resources.styles.DialogOrientation
import app.ui.bottomsheet.DialogButtonLayout

/**
 * The design kit's centred confirmation dialog: an illustration, a title, a message and one
 * (SINGLE) or two (VERTICAL) stacked buttons. With isDismissible a button closes the dialog before
 * its callback runs; without it the callback has to call dismiss itself.
 */
class ConfirmationDialog(private val context: Context) {

    interface ApDialogListener {
        fun onPrimaryButton()
        fun onSecondaryButton()
    }

    interface DialogListener : ApDialogListener

    /**
     * This is the dialog currently shown, or null after dismiss.
     */
    private var dialog: Dialog? = null

    fun show(
        illustration: Int,
        orientation: DialogOrientation,
        title: String,
        message: String,
        primaryLabel: String,
        secondaryLabel: String? = null,
        primaryButtonType: ButtonType? = null,
        buttonType: ButtonType = ButtonType.PRIMARY,
        primaryButtonStyle: ButtonStyle? = null,
        buttonStyle: ButtonStyle = ButtonStyle.OUTLINE,
        isCancelable: Boolean = true,
        isDismissible: Boolean = true,
        primaryButtonDisabled: Boolean = false,
        onDismiss: (() -> Unit)? = null,
        listener: ApDialogListener,
    ) {
        // Closing the previous dialog first keeps only one on screen. It also fires that dialog's
        // onDismiss.
        dismiss()
        val binding = DialogComponentBinding.inflate(LayoutInflater.from(context))
        // The visibilities depend on whether an illustration was given and on the orientation.
        val mode = DialogButtonLayout(context).apply { setVisibility(illustration != 0, orientation) }

        // An illustration of 0 means none, so no image resource is set.
        if (illustration != 0) binding.dialogIllustration.setImageResource(illustration)
        binding.dialogIllustration.visibility = mode.modeIllustrationVisibility
        binding.title.text = title
        binding.description.text = message

        binding.verticalButtonPrimary.apply {
            visibility = mode.modeVerticalButtonPrimary
            setButtonLabel(primaryLabel)
            // When not given, the primary button is a filled primary one.
            setButtonType(primaryButtonType ?: ButtonType.PRIMARY)
            setButtonStyle(primaryButtonStyle ?: ButtonStyle.FILLED)
            setButtonDisabled(primaryButtonDisabled)
        }
        binding.verticalButtonSecondary.apply {
            visibility = mode.modeVerticalButtonSecondary
            // Without a secondary label, the button keeps whatever label the layout gives it.
            secondaryLabel?.let { setButtonLabel(it) }
            setButtonType(buttonType)
            setButtonStyle(buttonStyle)
        }

        val shown = Dialog(context, R.style.ConfirmationDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // One flag governs both the back key and a tap outside the dialog.
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            // onDismiss runs on every dismissal, whether from a button, a cancel or dismiss().
            setOnDismissListener { onDismiss?.invoke() }
        }
        binding.verticalButtonPrimary.setOnClick {
            // The dialog closes before the callback runs, so the callback may show another dialog.
            if (isDismissible) shown.dismiss()
            listener.onPrimaryButton()
        }
        binding.verticalButtonSecondary.setOnClick {
            if (isDismissible) shown.dismiss()
            listener.onSecondaryButton()
        }
        // The new dialog is stored before showing it, so a later dismiss() can reach it.
        dialog = shown
        shown.show()
    }

    fun dismiss() {
        // Only a showing dialog is dismissed, but the reference is cleared either way.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
