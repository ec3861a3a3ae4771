/*
 * Container holding a wallet method view and a pay-later method view. Its styled attributes are
 * read and then recycled. Each child's selection callback hides the other child's selected
 * indicator, so choosing one clears the mark on the other.
 */
package app.jaldezo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.jaldezo.R
import app.sdk.model.PaymentMethod
import app.payment.state.PaymentSelection
import app.payment.state.WalletState
import app.strings.StringDecoder
import unnamed.PaymentMethodBinding2

class PaymentMethodView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    lateinit var binding: PaymentMethodBinding2
    var selectedPayment: PaymentMethod? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.JaldezoSdkCompPaymentMethod, 0, 0).run {
            val isWallet = getBoolean(R.styleable.JaldezoSdkCompPaymentMethod_paymentMethodJaldezo, true)
            val isPaylater = getBoolean(R.styleable.JaldezoSdkCompPaymentMethod_paymentMethodPaylater, false)
            recycle()

            val rootLayout =
                context.getSystemService(StringDecoder.decode("56666")) as LayoutInflater
            // This must be set before the lines below, which read binding.walletMethod and
            // binding.paylaterMethod. An unset lateinit throws
            // UninitializedPropertyAccessException.
            binding = PaymentMethodBinding2.inflate(rootLayout)
            // Selecting one method hides the other's selection indicator.
            binding.walletMethod.setCallback { _: PaymentSelection ->
                binding.paylaterMethod.binding.selectedIndicator.visibility = View.INVISIBLE
            }
            // This mirrors the wallet callback, so the method chosen last is the only one whose
            // indicator these callbacks leave alone.
            binding.paylaterMethod.setCallback { _: PaymentSelection ->
                binding.walletMethod.binding.selectedIndicator.visibility = View.INVISIBLE
            }
            // Balance updates need no handling here.
            binding.walletMethod.setCallbackJaldeZoBalance { _: WalletState -> }
            addView(binding.root)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
