/*
 * Shows the biller payment-method picker and keeps it in step with a PaymentMethodViewModel owned
 * by the parent fragment. initComponent sets the picker's starting flags. initEventListener sends
 * the user's choice to the view model. initObserver applies each view-model event (balance,
 * paylater amount, limit, availability, activation info, insufficient balance) to
 * innerPaymentMethod.
 */
package app.ui.payment.shared.paymentmethod

import androidx.fragment.app.viewModels
import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.core.text2.CurrencyFormatter
import app.ui.binding.BillerPaymentMethodBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillerPaymentMethodFragment : InjectableFragment(R.layout.biller_payment_method) {

    private val binding by viewBinding(BillerPaymentMethodBinding::bind)

    // Shared with the parent fragment
    private val viewModel by viewModels<PaymentMethodViewModel>({ this.requireParentFragment() })

    override fun initComponent() {
        binding.innerPaymentMethod.setPaymentMethod(true, false)
    }

    override fun initEventListener() {
        binding.innerPaymentMethod.onPaymentSelected {
            viewModel.onSelectedPaymentMethod(it)
        }

    }

    override fun initObserver() {
        viewModel.internalLiveBalance.observe(viewLifecycleOwner, EventObserver {
            // A null amount is formatted as 0.0, so a missing balance displays as zero.
            binding.innerPaymentMethod.setBalance(CurrencyFormatter.formatIdr(it.content ?: 0.0))
        })

        viewModel.internalLiveShowPaylater.observe(viewLifecycleOwner, EventObserver {
            // Re-applies the picker flags with the second one set to true when the view model
            // signals that paylater should be shown.
            binding.innerPaymentMethod.setPaymentMethod(true, true)
        })

        viewModel.internalLivePaylaterBalance.observe(viewLifecycleOwner, EventObserver {
            binding.innerPaymentMethod.setAmountPaylater(CurrencyFormatter.formatIdr(it.content ?: 0.0))
        })

        viewModel.internalLivePaylaterNotEnoughLimit.observe(viewLifecycleOwner, EventObserver {
            // The available paylater amount is still displayed before the error text is added
            // below it.
            binding.innerPaymentMethod.setAmountPaylater(CurrencyFormatter.formatIdr(it.content ?: 0.0))
            binding.innerPaymentMethod.showErrorPaylater(getString(R.string.insufficient_paylater_amount))
        })

        viewModel.internalLivePaylaterNotAvailable.observe(viewLifecycleOwner, EventObserver {
            binding.innerPaymentMethod.hidePaylaterMethod()
        })

        // Hides the paylater option first, so the info block takes its place. The activation
        // button calls back into the shared view model.
        viewModel.internalLiveShowPaylaterInfo.observe(viewLifecycleOwner, EventObserver { it ->
            binding.innerPaymentMethod.hidePaylaterMethod()
            binding.innerPaymentMethod.showPaylaterInfo(it.content!!.canActivate, it.content.buttonLabel) {
                viewModel.onActivatePaylaterPressed()
            }
        })

        viewModel.internalLiveInsufficientBalance.observe(viewLifecycleOwner, EventObserver {
            binding.innerPaymentMethod.showErrorJaldezo(getString(R.string.insufficient_balance_amount))
        })
    }
}
