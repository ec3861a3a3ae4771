/*
 * Shows an expanded Material bottom sheet with a title, a message and one confirm button, built
 * from a freshly inflated layout on each show call. show fills the binding and wires the button,
 * then presentSheet wraps the root view in a dialog and keeps it in dlg so hide can dismiss it
 * later.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.di.R
import app.strings.StringLookup
import app.ui.binding.DlgSheetBeneficiaryInfoBinding
import app.di.common.ui.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class ConfirmBottomSheet2 @Inject constructor() {
    private lateinit var binding: DlgSheetBeneficiaryInfoBinding

    private var dlg: BottomSheetDialog? = null

    private var onConfirmListener: () -> Unit = {}

    private var onCancelListener: () -> Unit = {}

    private fun onDialogCancelled(di: DialogInterface) {
        hide()
    }

    private fun presentSheet(context: Context, view: View, onDialogCancel: (() -> Unit)?) {
        val dBottomSheet = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dBottomSheet.setContentView(view)
        // The behavior is read from the container that the dialog wraps around the view, so this
        // step must follow setContentView, because before that the view has no parent.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT

        dlg = dBottomSheet
        // The argument is only checked for null and is never called, so a cancel goes to
        // onDialogCancelled, which just hides the sheet.
        if (onDialogCancel != null) {
            dlg!!.setOnCancelListener { onDialogCancelled(it) }
        }
        dlg!!.show()
    }

    /**
     * Does nothing before the first show, or when the stored sheet is already gone.
     */
    fun hide() {
        dlg?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    fun show(
        context: Context,
        image: Int = R.drawable.image_bpjs_number_example,
        title: String,
        message: String,
        btnConfirmTitle: String = StringLookup.getDecodedStringCached("51159"),

        ) {
        binding = DlgSheetBeneficiaryInfoBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        binding.title.setVisibleOrGone(true)
        binding.labelMsg.text = message
        binding.btnConfirm.setBtnLabel(btnConfirmTitle)

        binding.btnConfirm.setOnClick {
            hide()
            onConfirmListener()
        }

        presentSheet(context, binding.root, onConfirmListener)
    }
}
