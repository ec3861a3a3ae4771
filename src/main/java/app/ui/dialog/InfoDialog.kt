package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di.R
import app.ui.binding.DialogInfoBinding
import javax.inject.Inject

/**
 * A dialog with an illustration, a title, a message and one button; the button reports to the
 * callback given to show(), which closes the dialog with hide().
 */
class InfoDialog @Inject constructor() : DialogFragment() {

    /** Set by show(); a dialog the system re-creates (a turned phone) has none of them and closes. */
    private var title: String = ""
    private var message: String = ""
    private var srcIcon: Int = 0
    private var callback: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.ConfirmationDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInfoBinding.inflate(inflater, container, false)
        if (callback == null) return binding.root.also { dismiss() }
        binding.titleDialogCustom.text = title
        binding.descDialogCustom.text = message
        if (srcIcon != 0) binding.ivDialogKyc.setImageResource(srcIcon)
        binding.btnPositive.setOnClickListener(OtpClickForwarder(this))
        return binding.root
    }

    fun handleClick(v: View) {
        callback?.invoke()
    }

    /** Shows the dialog once; a second call while it is shown does nothing. */
    fun show(title: String, message: String, srcIcon: Int, fm: FragmentManager, callback: () -> Unit) {
        if (isAdded) return
        this.title = title
        this.message = message
        this.srcIcon = srcIcon
        this.callback = callback
        show(fm, javaClass.simpleName)
    }

    /** Closes the dialog if it is shown. */
    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
