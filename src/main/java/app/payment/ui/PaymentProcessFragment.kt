/*
 * Starts a payment for an id read from the cached deep-link URI, then opens the payment result
 * screen when the view model reports success or failure. loadData stores the id in paymentId and
 * passes it to doPayment. The observers read paymentId only when an event arrives, so both
 * navigation paths send the id that loadData stored.
 */
package app.payment.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.strings.StringDecoder
import com.app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentProcessFragment : HiltPaymentChannelPaymentProcessFragment(R.layout.payment_channel_payment_process) {
    private val viewModel: PaymentViewModel by viewModels()
    private var paymentId: String? = null
    @Inject
    lateinit var cacheAuth: AuthCache

    private fun navigateToPaymentResult(status: String, paymentId: String, amount: String){
        // The generated directions call takes status, amount, then paymentId, which is not the
        // order of this method's parameters.
        findNavController().navigate(
            PaymentProcessFragmentDirections.actionPaymentChannelPaymentProcessFragmentToNavPaymentChannelPaymentResult(status, amount, paymentId)
        )
    }

    override fun initObserver() {
        viewModel.liveSuccessPayment.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                navigateToPaymentResult(
                    event.content?.status.toString(),
                    paymentId.toString(),
                    event.content?.amount.toString()
                )
            }
        )

        viewModel.liveErrorPayment.observe(
            viewLifecycleOwner,
            EventObserver { _ ->
                navigateToPaymentResult(
                    status = StringDecoder.getDecodedStringCached("44918"),
                    paymentId = paymentId.toString(),
                    amount = StringDecoder.getDecodedStringCached("44919")
                )
            }
        )

    }

    override fun loadData() {
        // Android's Uri.getQueryParameter returns null when the parameter is absent, and that null
        // goes on to doPayment.
        paymentId = cacheAuth.urlDeepLink.getQueryParameter(StringDecoder.getDecodedStringCached("45052"))
        viewModel.doPayment(paymentId)
    }
}
