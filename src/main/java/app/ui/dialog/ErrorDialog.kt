/*
 * Shows a single-action error prompt in a bottom sheet, with an optional icon and prices, a
 * confirm button and a close button. show fills a newly inflated layout and hands its root to
 * showDialog, which dismisses any earlier sheet before opening the new one. The click handlers
 * read the listener fields only when tapped, so listeners may be registered before or after show.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import app.di.R
import app.biller.model.ErrorType
import app.core.text2.CurrencyFormatter
import app.di.common.ui.setVisibleOrGone
import app.strings.StringLookup
import app.ui.binding.BillerPaketDataSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * Each instance keeps at most one sheet in dlg, and binding is replaced on every show, so hide
 * always acts on the latest sheet.
 */
class ErrorDialog @Inject constructor() {

    private var dlg: BottomSheetDialog? = null
    private lateinit var binding: BillerPaketDataSheetBinding

    /**
     * No-op defaults let the buttons work even when no listener was registered.
     */
    private var onConfirmListener: (() -> Unit) = {}
    private var onCancelListener: (() -> Unit) = {}

    fun show(
        context: Context,
        @DrawableRes icon: Int?,
        title: String,
        message: String,
        btnConfirmTitle: String = StringLookup.getDecodedStringCached("51333"),
        sellPrice: String? = null,
        strikePrice: String? = null,
    ) {
        // Inflating per call gives each sheet its own view tree, since a view already attached to
        // an earlier sheet cannot be added to a new one.
        this.binding = BillerPaketDataSheetBinding.inflate(
            LayoutInflater.from(context)
        )
        if (icon != null) {
            binding.imgIcon.setVisibleOrGone(true)
            binding.imgIcon.setImageResource(icon)            
        } else {
            binding.imgIcon.setVisibleOrGone(false)            
        }

        binding.title.text = title
        binding.title.setVisibleOrGone(true)

        binding.description.text = message

        binding.btnConfirm.text = btnConfirmTitle
        // The sheet is dismissed before the listener runs, so a listener that opens another dialog
        // does not stack it on this one.
        binding.btnConfirm.setOnClickListener {
            hide()
            onConfirmListener()
        }
        
        // Only confirm and the close icon remain as actions.
        binding.btnCancel.setVisibleOrGone(false)

        binding.closeBtn.setOnClickListener {
            hide()
            onCancelListener()
        }

        // A null price leaves the layout's own text unchanged, and a non-null value is formatted
        // by CurrencyFormatter.formatIdr.
        if (sellPrice != null) {
            binding.sellPrice.text = CurrencyFormatter.formatIdr(sellPrice)
        }

        if (strikePrice != null) {
            binding.strikePrice.text = CurrencyFormatter.formatIdr(strikePrice)            
        }

        showDialog(context, binding.root, onCancelListener)
    }

    private fun showDialog(context: Context, dialogView: View, onDialogCancel: (() -> Unit)?) {
        // Repeated show calls replace the sheet rather than stacking them, because the old one is
        // closed before dlg is overwritten.
        hide()
        dlg = BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogView)
        }
        if (onDialogCancel != null) {
            // Cancelling the sheet only dismisses it
            dlg!!.setOnCancelListener {
                hide()
            }
        }
        dlg!!.show()
    }

    fun hide() {
        // The local copy lets the null check smart-cast a mutable property.
        val dlg = this.dlg
        if (dlg != null && dlg.isShowing) dlg.dismiss()
    }

    /**
     * This runs only on a closeBtn tap.
     */
    fun setOnCancelListener(block: () -> Unit) {
        this.onCancelListener = block
    }

    fun setOnConfirmListener(block: () -> Unit) {
        this.onConfirmListener = block
    }

    /**
     * btnFirstTitle becomes the confirm label, and no prices are shown.
     */
    fun showProblem(
        context: Context,
        @DrawableRes icon: Int = R.drawable.ic_illustration_error,
        title: String,
        message: String,
        btnFirstTitle: String
    ) {
        this.show(
            context = context,
            icon = icon,
            title = title,
            message = message,
            btnConfirmTitle = btnFirstTitle
        )
    }

    /**
     * The icon and all texts come from ErrorType.CONNECTION_LOST, resolved with the given context.
     */
    fun showConnectionLost(
        context: Context
    ) {
        this.show(
            context = context,
            icon = ErrorType.CONNECTION_LOST.icon,
            title = ErrorType.CONNECTION_LOST.getTitle(context),
            message = ErrorType.CONNECTION_LOST.getMessage(context),
            btnConfirmTitle = ErrorType.CONNECTION_LOST.getFirstButtonTitle(context)
        )
    }

}
