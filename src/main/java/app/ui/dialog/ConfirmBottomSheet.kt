/*
 * Shows a yes/no confirmation bottom sheet and reports the user's choice through a callback. The
 * public show method stores the icon, texts and listener in mutable fields, then hands the
 * fragment to the activity's fragment manager. onCreateView later reads those fields into the
 * inflated layout and wires both buttons, so the fields must be set before the view is created.
 * Each button dismisses the sheet first, then calls onYes or onNo on the stored callback, if one
 * is set.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.HomeActivity
import app.di.R
import app.strings.StringDecoder
import app.ui.binding.ConfirmationSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * show checks this injected context at run time, because only a HomeActivity supplies the fragment
 * manager.
 */
class ConfirmBottomSheet @Inject constructor(
    private val activityCtx: Context,
) : BaseBottomSheetFragment() {

    private lateinit var binding: ConfirmationSheetBinding

    var dlgBtnCallback: ConfirmCallback? = null

    private fun onYesClick(v: View) = handleYes(v)
    /**
     * Dismisses before notifying, so the callback runs after the dismissal was requested. With no
     * callback set, the tap only closes the sheet.
     */
    private fun handleYes(v: View) {
        dismiss()

        dlgBtnCallback?.onYes()
    }

    private fun onNoClick(v: View) = handleNo(v)
    private fun handleNo(v: View) {
        dismiss()

        dlgBtnCallback?.onNo()
    }

    var dataIcon = R.drawable.ic_illustration_logout
    var dataTitleMsg = StringDecoder.getDecodedStringCached("50642")
    var dataDescriptionMsg = StringDecoder.getDecodedStringCached("50643")

    var btnYesLabel = StringDecoder.getDecodedStringCached("50644")
    var btnNoLabel = StringDecoder.getDecodedStringCached("50645")


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dlg_sheet_confirmation, container, false)
        binding = ConfirmationSheetBinding.bind(v)

        // These values come from the last show call; if the fragment is shown another way, the
        // field defaults above apply.
        binding.imgIcon.setImageResource(dataIcon)
        binding.labelTitle.text = dataTitleMsg
        binding.labelDescription.text = dataDescriptionMsg

        binding.btnYes.text = btnYesLabel
        binding.btnNo.text = btnNoLabel

        binding.btnYes.setOnClickListener(::onYesClick)
        binding.btnNo.setOnClickListener(::onNoClick)

        return v
    }


    interface ConfirmCallback {
        fun onYes()
        fun onNo()
    }

    fun show(
        dataIcon: Int = R.drawable.ic_illustration_logout,
        dataTitleMsg: String = StringDecoder.getDecodedStringCached("50648"),
        dataDescriptionMsg: String = StringDecoder.getDecodedStringCached("50649"),

        btnYesLabel: String = StringDecoder.getDecodedStringCached("50650"),
        btnNoLabel: String = StringDecoder.getDecodedStringCached("50651"),
        tag: String = StringDecoder.getDecodedStringCached("50652") + System.currentTimeMillis(),

        listener: ConfirmCallback
    ) {
        // The sheet can only be shown from a HomeActivity context
        val ctx = activityCtx
        // Any other context returns silently: no field changes, the listener is not stored and
        // nothing is shown.
        if (ctx !is HomeActivity)
            return

        this.dataIcon = dataIcon
        this.dataTitleMsg = dataTitleMsg
        this.dataDescriptionMsg = dataDescriptionMsg

        this.btnYesLabel = btnYesLabel
        this.btnNoLabel = btnNoLabel

        this.dlgBtnCallback = listener

        show(ctx.supportFragmentManager, tag)
    }
}
