/*
 * Bottom sheet fragment that shows an icon, an optional title, a message and one confirm button,
 * and runs a callback after the button dismisses it. The show methods store their arguments in
 * public fields and then call show; onCreateView reads those fields once when the view is built,
 * so later changes are not displayed. The other show methods are presets that pick an icon, a
 * fallback message from string resources and cancelability, and all of them go through showInfo.
 */
package app.ui.dialog

import android.app.Dialog
import dagger.hilt.android.qualifiers.ActivityContext
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.HomeActivity
import app.di.R
import app.strings.StringLookup
import app.ui.binding.DlgSheetInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

@Deprecated(message = "change to DlgSheetInfoWithTitle")
class SheetInfoDialog @Inject constructor(@ActivityContext private val activityCtx: Context) :
    BaseBottomSheetFragment() {

    private lateinit var binding: DlgSheetInfoBinding


    var dataIcon: Int = R.drawable.ic_illustration_closeacc
    var dataTitle: String? = null
    var dataMsg: String = StringLookup.getDecodedStringCached("51413")
    var btnLabel: String = StringLookup.getDecodedStringCached("51414")

    var titleVisibility: String? = StringLookup.getDecodedStringCached("51415")

    /**
     * Only the confirm button's handler invokes this here.
     */
    var dlgCallback: (() -> Unit)? = null
    /**
     * Assigned on each showInfo call that gets past its check; reading it before then throws
     * because it is lateinit.
     */
    lateinit var currentTag: String

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Dismisses only when visible, so calling it on a hidden sheet does nothing.
     */
    fun hide() {
        if (isVisible) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dlg_sheet_info, container, false)
        binding = DlgSheetInfoBinding.bind(view)

        binding.apply {
            imgIcon.setImageResource(dataIcon)
            title.text = dataTitle
            // the visibility is kept as a string holding a View visibility constant
            title.visibility = titleVisibility!!.toInt()
            labelMsg.text = dataMsg

            btnConfirm.text = btnLabel
            btnConfirm.setOnClickListener(::dismissAndCallback)
        }
        return view
    }

    /**
     * Dismisses before calling back; the unused parameter only matches the click listener
     * signature.
     */
    private fun dismissAndCallback(ignore: View) {
        dismiss()
        dlgCallback?.invoke()
    }

    fun showAccountLocked(
        message: String? = null,
        callback: () -> Unit,
    ) {

        val msg = message ?: activityCtx.getString(R.string.error_pin_account_locked)
        showInfo(
            icon = R.drawable.ic_illustration_locked,
            message = msg,
            cancelable = false,
            callback = callback
        )
    }

    fun showInfo(
        icon: Int = R.drawable.ic_illustration_closeacc,
        title: String? = null,
        titleVisible: String? = StringLookup.getDecodedStringCached("51417"),
        message: String = StringLookup.getDecodedStringCached("51418"),
        btnTitle: String? = null,
        cancelable: Boolean = true,
        callback: (() -> Unit)? = null,
    ) {
        // Nothing happens unless the context is a HomeActivity, because that activity's
        // supportFragmentManager shows the sheet; the fields stay unchanged otherwise.
        if (activityCtx is HomeActivity) {
            dlgCallback = callback
            dataIcon = icon
            dataTitle = title
            dataMsg = message
            titleVisibility = titleVisible
            btnLabel = btnTitle ?: activityCtx.getString(R.string.button_ok)
            // Appending the current time in milliseconds gives each show call its own tag.
            currentTag = StringLookup.getDecodedStringCached("51430") + System.currentTimeMillis()
            show(activityCtx.supportFragmentManager, currentTag)
            // Set after show; false means the back press and outside touches do not dismiss the
            // sheet.
            isCancelable = cancelable
        }
    }

    fun showPinSubmitLocked(
        message: String? = null,
        callback: () -> Unit,
    ) {
        val msg = message ?: activityCtx.getString(R.string.error_pin_max_failed_limit)
        showInfo(
            icon = R.drawable.ic_illustration_pin,
            message = msg,
            btnTitle = activityCtx.getString(R.string.back_to_home),
            cancelable = false,
            callback = callback
        )
    }

    fun showProblem(
        message: String,
        callback: (() -> Unit)? = null,
    ) {
        showInfo(
            icon = R.drawable.ic_illustration_error,
            message = message,
            cancelable = true,
            callback = callback
        )
    }

    fun showProviderNotValid(
        message: String? = null
    ) {
        val msg = message ?: activityCtx.getString(R.string.msg_user_phone_number_not_valid)
        // Not cancelable and with no callback, so the button only dismisses the sheet.
        showInfo(
            icon = R.drawable.ic_unsaved_number,
            message = msg,
            btnTitle = activityCtx.getString(R.string.login_btn_label_ganti_nomor),
            cancelable = false
        )
    }


}
