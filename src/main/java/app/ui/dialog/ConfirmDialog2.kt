package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.di.R
import app.ui.binding.ConfirmationSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * A confirmation sheet with an illustration, a title, a message and two buttons; each button
 * reports to the listener, which closes the sheet with hide().
 */
class ConfirmDialog2 @Inject constructor() : BaseBottomSheetFragment() {

    data class ConfirmDialogArgs(
        val drawableResId: Int,
        val title: String,
        val message: String,
        val positiveButtonLabel: String,
        val negativeButtonLabel: String,
    )

    interface ConfirmDialogListener {
        fun onBtnNegativeClick()
        fun onBtnPositiveClick()
    }

    /** Set by show(); a sheet the system re-creates (a turned phone) has neither and closes. */
    private var confirmArg: ConfirmDialogArgs? = null
    private var listener: ConfirmDialogListener? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmationSheetBinding.inflate(inflater, container, false)
        if (listener == null) return binding.root.also { dismiss() }
        confirmArg?.let {
            binding.imgIcon.setImageResource(it.drawableResId)
            binding.labelTitle.text = it.title
            binding.labelDescription.text = it.message
            binding.btnYes.text = it.positiveButtonLabel
            binding.btnNo.text = it.negativeButtonLabel
        }
        binding.btnYes.setOnClickListener { listener?.onBtnPositiveClick() }
        binding.btnNo.setOnClickListener { listener?.onBtnNegativeClick() }
        return binding.root
    }

    /** Shows the sheet once; a second call while it is shown does nothing. */
    fun show(confirmArg: ConfirmDialogArgs, fm: FragmentManager, listener: ConfirmDialogListener) {
        if (isAdded) return
        this.confirmArg = confirmArg
        this.listener = listener
        show(fm, javaClass.simpleName)
    }

    /** Closes the sheet if it is shown. */
    fun hide() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
