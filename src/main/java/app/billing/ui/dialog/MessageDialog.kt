/*
 * Shows one-button message sheets in a BottomSheetDialog. Each preset method fills in an icon, a
 * title, a message and a button label from resources, then passes them to show. show inflates a
 * new binding, fills it, hides the secondary button and hands the root view to showDialog.
 * showDialog builds the dialog, stores it in dlg and displays it. The confirm button goes through
 * dismissAndInvoke, which closes the dialog in dlg before running the caller's callback. Each show
 * call replaces both binding and dlg.
 */
package app.billing.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import unnamed.SheetInfoBinding
import app.res.R
import unnamed.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialog

class MessageDialog {

    /**
     * Holds the dialog built by the most recent show call. dismissAndInvoke hides and dismisses
     * only this reference.
     */
    private var dlg: BottomSheetDialog? = null
    /**
     * Inflated again on every show call. Being lateinit, it has no value until show first runs.
     */
    private lateinit var binding: SheetInfoBinding

    private fun showDialog(
        context: Context,
        view: View,
        onDialogCancel: (() -> Unit)?,
    ) {
        val d = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(view)
        dlg = d
        // Touching outside the sheet does not close it. This line does not disable the back press,
        // which can still cancel the dialog and so reach onDialogCancel.
        d.setCanceledOnTouchOutside(false)
        // The cancel listener is attached only when a callback is given. Every preset passes an
        // empty lambda, so they all attach one.
        onDialogCancel?.let { callback -> dlg!!.setOnCancelListener { callback() } }
        dlg!!.show()
    }

    /**
     * Closes the stored dialog first and then runs the callback. If dlg is null, the safe calls
     * skip the closing and the callback still runs.
     */
    private fun dismissAndInvoke(function: () -> Unit, view: View) {
        dlg?.hide()
        dlg?.dismiss()
        function()
    }

    fun showProblem(
        context: Context,
        message: String,
        callback: () -> Unit,
    ) = show(
        context = context,
        icon = R.drawable.jaldezo_sdk_ic_illustration_error,
        title = context.getString(R.string.jaldezo_sdk_msg_general_error_title),
        message = message,
        btnFirstTitle = context.getString(R.string.jaldezo_sdk_button_ok),
        onBtnFirstClick = callback,
        onDialogCancel = {}
    )

    /**
     * Wrapping the optional callback in a lambda turns a null argument into a click that only
     * closes the sheet.
     */
    fun showRequestOtpTomorrow(context: Context, onBtnFirstClick: (() -> Unit)? = null) =
        show(
            context = context,
            icon = R.drawable.ic_time_waiting,
            title = context.getString(R.string.jaldezo_sdk_otp_limit_retry_tomorrow_title),
            message = context.getString(R.string.jaldezo_sdk_otp_limit_retry_tomorrow_description),
            btnFirstTitle = context.getString(R.string.button_ok),
            onBtnFirstClick = { onBtnFirstClick?.invoke() },
            onDialogCancel = {}
        )

    fun showRequestOtpLimitExceeded(context: Context, title: String) = show(
        context = context,
        icon = R.drawable.ic_time_waiting,
        title = title,
        message = context.getString(R.string.jaldezo_sdk_otp_limit_retry_description),
        btnFirstTitle = context.getString(R.string.button_ok),
        onBtnFirstClick = {},
        onDialogCancel = {}
    )

    fun showOtpLocked(context: Context) = show(
        context = context,
        icon = R.drawable.ic_time_waiting,
        title = context.getString(R.string.otp_request_exceeded_title),
        message = context.getString(R.string.msg_request_otp_lock),
        btnFirstTitle = context.getString(R.string.button_ok),
        onBtnFirstClick = {},
        onDialogCancel = {}
    )

    fun showNetworkError(context: Context) = show(
        context = context,
        icon = R.drawable.jaldezo_sdk_illustration_rejected,
        title = context.getString(R.string.jaldezo_sdk_problem_network_title),
        message = context.getString(R.string.jaldezo_sdk_problem_network_description),
        btnFirstTitle = context.getString(R.string.button_ok),
        onBtnFirstClick = {},
        onDialogCancel = {}
    )

    fun show(
        context: Context,
        @DrawableRes icon: Int?,
        title: String,
        message: String,
        btnFirstTitle: String,
        onBtnFirstClick: () -> Unit,
        onDialogCancel: (() -> Unit)? = null,
    ) {
        binding = SheetInfoBinding.inflate(LayoutInflater.from(context))
        // A null icon hides the image view. Any other value makes the view visible and loads that
        // drawable.
        when (icon) {
            null -> binding.imgIcon.setVisible(false)
            else -> {
                binding.imgIcon.setVisible(true)
                binding.imgIcon.setImageResource(icon)
            }
        }
        binding.title.setText(title)
        binding.title.setVisible(true)
        binding.labelMsg.setText(message)
        binding.btnConfirm.setText(btnFirstTitle)
        // The click closes whatever dialog dlg holds at that moment, then calls onBtnFirstClick.
        binding.btnConfirm.setOnClickListener { dismissAndInvoke(onBtnFirstClick, it) }
        binding.btnSecondary.setVisible(false)

        showDialog(context, binding.root, onDialogCancel)
    }

}
