/*
 * Shows the outcome of a paylater payment: it asks the view model to update the payment for the
 * transaction id from the navigation arguments, then reacts to whichever result event comes back.
 * Error, success and pending events each build a PaymentReceipt and navigate to the paylater
 * result screen with that receipt and the biller type from the arguments. A timeout event instead
 * shows a connection-lost sheet and stays on this screen.
 */
package paylater.ui.paymentresult

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.R
import app.payment.ui.receipt.model.PaymentReceipt
import app.ui.dialog.DialogSheetInfo
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.decodeStringCached
/**
 * Hilt injects dlgSheetInfoWithTitle, and the layout id is handed to the base class, which owns
 * the view.
 */
@AndroidEntryPoint
class PaymentStatusFragment : PaymentResultFragmentBase(R.layout.paylater_patch_biller_transaction) {


    /**
     * The view model is scoped to this fragment, so its LiveData events belong to this fragment
     * instance.
     */
    private val viewModel: PaylaterPaymentViewModel by viewModels()

    private val args: PaylaterPaymentArgs by navArgs()

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and is not registered twice when the view is recreated.
     */
    override fun initObserver() {
        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                // The failure receipt takes nothing from the error event; its title, message and
                // remaining fields are all fixed strings.
                val paymentResult = PaymentReceipt.failed(
                    getString(R.string.label_sorry),
                    getString(R.string.payment_failed_text),
                    "42035".decodeStringCached(),
                    "42036".decodeStringCached(),
                    "42037".decodeStringCached(),
                    "42038".decodeStringCached(),
                    "42039".decodeStringCached(),
                    "42040".decodeStringCached(),
                    "42041".decodeStringCached()
                )
                // The error, success and pending handlers all use this same action; only the
                // receipt passed along differs.
                val action =
                    PaymentResultFragmentDirections.actionPaymentResultFragmentToPaylaterPaymentResultFragment(
                        paymentResult, args.billerType
                    )

                navigate(action)
            }
        )

        viewModel.liveTimeout.observe(
            viewLifecycleOwner,
            EventObserver {
                // A timeout does not navigate, so the user remains on this screen after the sheet
                // appears.
                dlgSheetInfoWithTitle.showConnectionLost(requireContext())
            }
        )






        // If the event has no content, the amount falls back to 0.0, so the message shows a
        // formatted zero rather than failing.
        viewModel.livePaymentSuccess.observe(
            viewLifecycleOwner,
            EventObserver {
                // Fill the amount and product name placeholders of the message
                val text = (getString(R.string.payment_succes_text).replace(
                    "42095".decodeStringCached(), CurrencyFormatter.formatIdr(it.content?.amount ?: 0.0)
                )).replace(
                    "42096".decodeStringCached(),
                    getString(R.string.paylater)
                )

                // A missing transaction id falls back to a fixed decoded string, so the receipt
                // always has a value in that field.
                val paymentResult = PaymentReceipt.success(
                    getString(R.string.thank_you),
                    text,
                    it.content?.transactionId ?: "42097".decodeStringCached(),
                    "42098".decodeStringCached(),
                    "42099".decodeStringCached(),
                    "42100".decodeStringCached(),
                    "42101".decodeStringCached(),
                    "42102".decodeStringCached(),
                    "42103".decodeStringCached()
                )

                val action =
                    PaymentResultFragmentDirections.actionPaymentResultFragmentToPaylaterPaymentResultFragment(
                        paymentResult, args.billerType
                    )

                navigate(action)
            }
        )

        // Pending follows the success flow, but uses the pending receipt and an in-process title.
        viewModel.livePaymentPending.observe(
            viewLifecycleOwner,
            EventObserver {
                // Fill the amount and product name placeholders of the message
                val text = (getString(R.string.payment_success_text).replace(
                    "42120".decodeStringCached(), CurrencyFormatter.formatIdr(it.content?.amount ?: 0.0)
                )).replace(
                    "42121".decodeStringCached(),
                    getString(R.string.paylater)
                )

                val paymentResult = PaymentReceipt.pending(
                    getString(R.string.transaction_inprocess),
                    text,
                    it.content?.transactionId ?: "42122".decodeStringCached(),
                    "42123".decodeStringCached(),
                    "42124".decodeStringCached(),
                    "42125".decodeStringCached(),
                    "42126".decodeStringCached(),
                    "42127".decodeStringCached(),
                    "42128".decodeStringCached()
                )

                val action =
                    PaymentResultFragmentDirections.actionPaymentResultFragmentToPaylaterPaymentResultFragment(
                        paymentResult, args.billerType
                    )

                navigate(action)
            }
        )
    }

    override fun loadData() {
        // The result of this request arrives only through the observers set up in initObserver.
        viewModel.requestUpdatePayment(args.transactionId, "42190".decodeStringCached())

    }
}
