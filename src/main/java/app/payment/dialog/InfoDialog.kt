package app.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.DialogInfoBinding

/**
 * The QRIS SDK's error dialog: an illustration, a title, a message and one button. The button runs
 * the action given to showErrorDialog (DialogClickListener hands the click back here).
 */
class InfoDialog : DialogFragment() {

    /** Set by showErrorDialog; a dialog the system re-creates (a turned phone) has none of them and closes. */
    private var title: String = ""
    private var message: String = ""
    private var icon: Int = 0
    private var action: ((View) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInfoBinding.inflate(inflater, container, false)
        if (action == null) return binding.root.also { dismiss() }
        binding.titleDialogCustom.text = title
        binding.descDialogCustom.text = message
        if (icon != 0) binding.ivDialogKyc.setImageResource(icon)
        binding.btnPositive.setOnClickListener(DialogClickListener(this))
        return binding.root
    }

    /** Shows the dialog once; a second call while it is shown does nothing. */
    fun showErrorDialog(title: String, message: String, @DrawableRes icon: Int, fm: FragmentManager, action: (View) -> Unit) {
        if (isAdded) return
        this.title = title
        this.message = message
        this.icon = icon
        this.action = action
        show(fm, javaClass.simpleName)
    }

    /** Closes the dialog if it is shown. */
    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        fun handleClick(infoDialog: InfoDialog, view: View) {
            infoDialog.action?.invoke(view)
        }
    }
}
