/*
 * Wraps one full-screen dialog without a title, whose view binding is inflated once at
 * construction and reused for every display. Each show variant passes an icon, title, message and
 * callbacks to prepareDialog. prepareDialog rewrites the texts and replaces the click and cancel
 * listeners before the dialog is shown. Button taps run their callback and then dismiss. setButton
 * changes both buttons' labels and visibility separately from the show calls.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.Window
import app.di.R
import app.di.common.ui.setVisibleOrInvisible
import app.strings.StringDecoder
import app.ui.binding.InfoFullscreenKycDialogBinding
import javax.inject.Inject

class ResultDialog @Inject constructor(@ActivityContext private val context: Context) {
    private val iconSuccess = R.drawable.ic_illustration_success
    private val iconError = R.drawable.ic_illustration_error

    private val dlg = Dialog(context, R.style.Theme_JaldeZo)
    private val binding = InfoFullscreenKycDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The no-title feature is requested before setContentView, as Android requires for window
     * features.
     */
    init {
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(binding.root)
    }

    private fun prepareDialog(
        icon: Int,
        title: String,
        message: String,
        btnOkCallback: () -> Unit,
        btnOkSecondCallback: (() -> Unit)?,
        onCancelCallback: (() -> Unit)?,
    ) {
        binding.imgIcon.setImageResource(icon)
        binding.labelTitle.text = title
        binding.description.text = message

        // Each prepareDialog call replaces the listeners, so only the latest show call's callbacks
        // fire.
        binding.btnOkFirst.setOnClick {
            btnOkCallback()
            hide()
        }
        // When btnOkSecondCallback is null, as it is from show and showProblem, this button only
        // dismisses.
        binding.btnOkSecond.setOnClick {
            btnOkSecondCallback?.invoke()
            hide()
        }

        dlg.setOnCancelListener {
            invokeCallback(onCancelCallback, it)
        }
    }

    private fun invokeCallback(function: (() -> Unit)?, di: DialogInterface? = null) {
        function?.invoke()
    }

    /**
     * When called with only the first two arguments, the second button gets false for visibility
     * and the cached default label.
     */
    fun setButton(firstButtonIsVisible: Boolean, firstButtonTitle: String, secondButtonIsVisible: Boolean? = false, secondButtonTitle: String? = StringDecoder.getDecodedStringCached("50507")) {
        binding.btnOkFirst.setBtnLabel(firstButtonTitle)
        binding.btnOkFirst.setVisibleOrInvisible(firstButtonIsVisible)
        binding.btnOkSecond.setBtnLabel(secondButtonTitle!!)
        binding.btnOkSecond.setVisibleOrInvisible(secondButtonIsVisible!!)
    }

    fun hide() = dlg.dismiss()

    fun show(
        icon: Int = iconSuccess,
        title: String,
        message: String,
        btnOkCallback: () -> Unit,
    ) {
        // The cancel listener also receives btnOkCallback, so cancelling the dialog runs the same
        // action as the first button.
        prepareDialog(icon, title, message, btnOkCallback, null, btnOkCallback)
        dlg.show()
    }

    fun showInProcess(
        icon: Int = R.drawable.ic_illustration_pending,
        title: String,
        message: String,
        btnOkCallback: () -> Unit,
        onCancelCallback: () -> Unit,
        btnOkSecondCallback: () -> Unit,
    ) {
        prepareDialog(icon, title, message, btnOkCallback, btnOkSecondCallback, onCancelCallback)
        dlg.show()
    }

    fun showProblem(
        icon: Int = iconError,
        title: String,
        message: String,
        btnOkCallback: () -> Unit,
    ) {
        prepareDialog(icon, title, message, btnOkCallback, null, btnOkCallback)
        dlg.show()
    }
}
