/*
 * Shows whether a payment succeeded and sets up the result screen to match, using the status and
 * amount passed in as navigation arguments. initComponent reads a query parameter from the cached
 * deep link into paymentId before loadData builds the screen. showPaymentStatus picks one of two
 * layouts and wires the bottom bar's two buttons for that outcome. Each button leads to the home
 * screen, the transaction history detail, or the partner web view.
 */
package app.payment.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.R
import app.di.core.cache.AuthCache
import com.app.common.enums.TransactionStatus
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.PaymentResultBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.StringLookup

@AndroidEntryPoint
class PaymentResultFragment : HiltPaymentResultFragmentBase(R.layout.payment_channel_payment_result) {

    @Inject
    lateinit var cacheAuth: AuthCache

    private val binding: PaymentResultBinding by viewBinding(PaymentResultBinding::bind)

    private val args: PaymentResultFragmentArgs by navArgs()

    /**
     * Set by initComponent from the cached deep link and read only by the success layout's detail
     * button, so it must be filled before that button is tapped.
     */
    private var paymentId: String? = null

    override fun initComponent() {
        paymentId = cacheAuth.urlDeepLink.getQueryParameter(StringLookup.getDecodedStringCached("45489"))
    }

    override fun loadData() {
        showPaymentStatus(args.status)
    }

    private fun navigateToPartnerWebView() {
        // The pair's first value plus a looked-up suffix forms the web view URL; the second value
        // is passed on as text.
        val dataPartnerLink = cacheAuth.getDataPartnerInApp()
        findNavController().navigate(
            PaymentChannelResultDirections.actionPaymentChannelResultFragmentToPartnerWebViewFragment(
                dataPartnerLink.first + StringLookup.getDecodedStringCached("45487"),
                dataPartnerLink.second.toString(),
                true
            )
        )
    }

    private fun showPaymentStatus(status: String?) {
        // Only an exact match with the SUCCESS code counts as success; a null status or any other
        // code, including unknown ones, shows the failure layout.
        val isSuccess = status == TransactionStatus.SUCCESS.code

        if (isSuccess){
            with(binding) {
                ivPayment.setAnimation(R.raw.transaction_success)
                bottomBar.onClickButtonPrimary {
                    navigateToHome()
                }
                bottomBar.onClickButtonSecondary {
                    // The history detail id is a looked-up prefix followed by paymentId.
                    navigate(
                        PaymentChannelResultDirections.actPaymentChannelResultFragmentToHistoryDetailFragment(
                            StringLookup.getDecodedStringCached("45373") + paymentId,
                            getString(R.string.online_payment_string)
                        )
                    )
                }
                bottomBar.buttonPrimaryLabel = getString(R.string.back_to_home)
                bottomBar.buttonSecondaryLabel = getString(R.string.view_detail_transaction)
                labelTotal.text = args.amount
                tvTransactionStatus.text = getString(R.string.transaction_success)
                tvDescriptionTransaction.text = getString(R.string.payment_channel_payment_success_description)
            }
        } else {
            with(binding) {
                ivPayment.setAnimation(R.raw.transaction_failed)
                // The failure layout swaps the button roles: the primary button retries through
                // the partner web view and the secondary button goes home.
                bottomBar.onClickButtonPrimary {
                    navigateToPartnerWebView()
                }
                bottomBar.onClickButtonSecondary {
                    navigateToHome()
                }
                bottomBar.buttonPrimaryLabel = getString(R.string.retry)
                bottomBar.buttonSecondaryLabel = getString(R.string.back_to_home)
                // Only the failure branch changes visibility here; the success branch sets the
                // amount text but leaves its visibility as it is.
                labelTotal.setVisibleOrGone(false)
                tvTransactionStatus.text = getString(R.string.transaction_failed)
                tvDescriptionTransaction.text = getString(R.string.payment_channel_payment_failed_description)
            }
        }
    }
}
