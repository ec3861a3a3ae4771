/*
 * Shows the wallet balance row and reports a BALANCE selection when it is tapped. The constructor
 * inflates the binding, shows the checklist icon and routes row clicks to the companion handler.
 * showAmount swaps the loading view for the row and its amount text, and applySufficientBalance
 * toggles the insufficient label together with clickability and the icon.
 */
package payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.state.PaymentSelection
import app.payment.state.WalletState
import app.strings.StringDecoder
import unnamed.PasswordInfoScreen
import unnamed.JaldezoBalanceBinding

class WalletBalanceView : FrameLayout {
    internal lateinit var binding: JaldezoBalanceBinding
    var callback: ((PaymentSelection) -> Unit)? = null
    var callbackJaldeZoBalance: ((WalletState) -> Unit)? = null
    lateinit var viewModel: PasswordInfoScreen
    lateinit var lifecycleOwner: LifecycleOwner

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = JaldezoBalanceBinding.inflate(context.getSystemService(StringDecoder.getDecodedStringCached("54220"))
                as LayoutInflater)
                .apply {
                    // The icon starts visible, the same state applySufficientBalance sets for a
                    // sufficient balance.
                    checklistIcon.visibility = View.VISIBLE
                    payMethod.setOnClickListener { handleClick(this@WalletBalanceView, it) }
                }
        addView(binding.root)
    }

    private fun applySufficientBalance(sufficient: Boolean) {
        binding.insufficientAmountLabel.visibility = if (sufficient) View.GONE else View.VISIBLE

        // Once the label is shown, clicks are turned off and the icon hidden. A later call with
        // true hides the label and turns clicks and the icon back on.
        if (binding.insufficientAmountLabel.visibility == View.VISIBLE) {
            binding.payMethod.isClickable = false
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift.
            binding.checklistIcon.visibility = View.INVISIBLE
        } else {
            binding.payMethod.isClickable = true
            binding.checklistIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The text is shown exactly as given, with no formatting here.
     */
    private fun showAmount(amount: String) {
        binding.payMethodLoading.visibility = View.GONE
        binding.payMethod.visibility = View.VISIBLE
        binding.amountLabel.binding.textView.text = amount
    }

    companion object {
        private fun handleClick(view: WalletBalanceView, v: View) {
            // While the amount label is visible the tap does nothing; otherwise BALANCE is
            // reported with no partner.
            if (view.binding.amountLabel.visibility != View.VISIBLE) {
                view.binding.checklistIcon.visibility = View.VISIBLE
                view.callback?.invoke(PaymentSelection(PaymentMethod.BALANCE))
            }
        }
    }
}
