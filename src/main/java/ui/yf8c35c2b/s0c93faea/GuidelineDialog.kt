/*
 * Shows a bottom sheet describing a voucher game, with a button that opens a guideline web page, a
 * back button and a close button. show inflates the layout, wires each button, then hands the root
 * view to showDialog, which builds and displays a new BottomSheetDialog stored in dlg. Each button
 * path ends in hide, followed by onConfirmListener for the guideline and back buttons or
 * onCancelListener for the close button, while cancelling the sheet itself only dismisses it.
 */
package ui.yf8c35c2b.s0c93faea

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.navigation.Navigation
import app.di.R
import app.di.common.ui.setVisibleOrGone
import app.ui.binding.VoucherGameDialogBinding
import ui.biller.navigation.BillerNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class GuidelineDialog @Inject constructor() {
    /**
     * Holds the most recently built sheet; it stays null until show runs, so hide does nothing
     * before then.
     */
    private var dlg: BottomSheetDialog? = null
    private var onConfirmListener: () -> Unit = {}
    private var onCancelListener: () -> Unit = {}
    private lateinit var binding: VoucherGameDialogBinding

    private fun showDialog(context: Context, view: View, onDialogCancel: (() -> Unit)?) {
        dlg = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dlg!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg!!.setContentView(view)
        // show passes onCancelListener, which is non-null, so this listener is set on every show.
        if (onDialogCancel != null) {
            // Cancelling the sheet only dismisses it
            dlg!!.setOnCancelListener { hide() }
        }
        dlg!!.show()
    }

    fun hide() {
        dlg?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * The nav controller is found from rootView, so that view must sit inside a navigation host;
     * the sheet closes only after the navigate call returns.
     */
    private fun navigateToGuideline(rootView: View, context: Context, webViewUrl: String) {
        val direction = BillerNavDirections.actToNavBillerWebViewFragment(context.getString(R.string.biller_guideline_voucher_game), webViewUrl)
        Navigation.findNavController(rootView).navigate(direction)
        hide()
        onConfirmListener()
    }

    fun show(context: Context, title: String, description: String, webViewUrl: String, view: View) {
        binding = VoucherGameDialogBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            this.title.text = title
            this.title.setVisibleOrGone(true)
            this.description.text = description
            btnGuideLine.text = context.getString(R.string.biller_how_to_redeem_voucher_game)
            btnGuideLine.setOnClickListener { navigateToGuideline(view, context, webViewUrl) }
            btnBack.text = context.getString(R.string.button_back_closure)
            btnBack.setOnClickListener {
                hide()
                onConfirmListener()
            }
            btnCancel.setVisibleOrGone(false)
            closeBtn.setOnClickListener {
                hide()
                onCancelListener()
            }
            showDialog(context, binding.root, onCancelListener)
        }
    }
}
