/*
 * Shows a two-button bottom sheet built straight from a caller's Context rather than through the
 * fragment manager, and routes taps to a ClickListener. showDialog inflates the layout, wires both
 * buttons and keeps the BottomSheetDialog in a field; dismissDialog closes that same instance.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import app.sdk.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActionSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DualButtonBinding
    private var dialog: BottomSheetDialog? = null
    private var listener: ClickListener? = null

    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * While a sheet is showing, the call is ignored, along with its new listener. After a
     * dismissal, isShowing is false, so the next call builds a fresh sheet.
     */
    fun showDialog(context: Context, listener: ClickListener) {
        // Only build a new sheet when none is currently showing.
        if (dialog == null || dialog?.isShowing != true) {
            binding = DualButtonBinding.inflate(LayoutInflater.from(context))
            this.listener = listener

            binding.primaryButton.setOnClickListener { this.listener?.onClickPrimary() }
            binding.secondaryButton.setOnClickListener { this.listener?.onClickSecondary() }

            dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply {
                // This must come before setContentView, because window features cannot be
                // requested once content is added.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Tapping outside does not close the sheet.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.show()
        }
    }

    interface ClickListener {

        fun onClickPrimary()

        fun onClickSecondary()
    }
}
