/*
 * Wraps a plain, untitled dialog that shows an icon, a title, a message and an OK button. The
 * layout is inflated once at construction, so each show() only rebinds the content and callbacks
 * before displaying the dialog. Tapping OK runs the caller's callback and then dismisses the
 * dialog, while cancelling runs the cancel callback.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.di.R
import app.strings.StringDecoder
import app.di.common.ui.setVisibleOrInvisible
import app.ui.binding.InfoDialogBinding
import javax.inject.Inject

class SuccessDialog @Inject constructor(@ActivityContext private val context: Context) {

    val iconSuccess = R.drawable.ic_illustration_success
    var titleButtonClicked: String = StringDecoder.getDecodedStringCached("52416")

    private val dlg = Dialog(this.context, R.style.Theme_JaldeZo)
    private val binding: InfoDialogBinding

    init {
        this.dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.binding = InfoDialogBinding.inflate(LayoutInflater.from(context))
        this.dlg.setContentView(this.binding.root)
    }

    private fun prepareDialog(
        icon: Int,
        title: String,
        message: String,
        btnOkCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        with(this.binding) {
            imgIcon.setImageResource(icon)
            labelTitle.text = title
            description.text = message
            // The caller's callback runs first, and the dialog is dismissed only after it returns.
            btnOk.setOnClickListener {
                btnOkCallback()
                this@SuccessDialog.hide()
            }
        }

        // Each show replaces the previous cancel listener, so only the latest callback fires.
        this.dlg.setOnCancelListener {
            onCancelCallback.invoke()
        }
    }

    fun hide() {
        this.dlg.dismiss()
    }

    /**
     * prepareDialog does not reset the button's text or visibility, so values set here carry over
     * to later shows.
     */
    fun setButtonOk(enable: Boolean, title: String) {
        this.binding.btnOk.text = title
        this.binding.btnOk.setVisibleOrInvisible(enable)
    }

    fun show(
        icon: Int = iconSuccess,
        title: String = StringDecoder.getDecodedStringCached("52419"),
        message: String = StringDecoder.getDecodedStringCached("52420"),
        btnOkCallback: () -> Unit,
        onCancelCallback: () -> Unit
    ) {
        this.prepareDialog(icon, title, message, btnOkCallback, onCancelCallback)
        this.dlg.show()
    }
}
