/*
 * Sets up all user interaction for the QR payment confirmation screen in one listener-setup
 * method. The pay button, payment method row, voucher row and swipe refresh each call into the
 * shared viewModel or the payment method view model. The voucher and payment method screens return
 * their results through the current back stack entry's saved state, which this method reads and
 * clears. The paymentMethod field carries the chosen method to the next screens.
 */
package app.qris.ui.confirm

import androidx.navigation.fragment.findNavController
import app.qris.R
import app.qris.payment.PaymentMethod
import app.strings.StringDecoder
import app.ui.coupon.model.Coupon
import app.ui.coupon.model.QrPaymentSummary
import com.squareup.moshi.Moshi
import payment.method.ui.PaymentMethodView
import ui.otp.viewmodel.OtpRequestController
import ui.voucher.state.SavedStateKey
import unnamed.BaseFragment
import unnamed.FragmentQrConfirmationBinding
import unnamed.OtpEventListener
import unnamed.PasswordLockListener

// Fragment that shows the QR confirmation screen: wires its click, refresh and observer
// listeners and handles the saved-state results for the selected voucher and payment method.
class QrConfirmationFragment : BaseFragment(), OtpEventListener, PasswordLockListener,
    OtpRequestController.MechanismCallback {

    private lateinit var binding: FragmentQrConfirmationBinding

    /**
     * Starts as BALANCE and changes only when a stored selection result is read; the selection and
     * voucher screens both receive it.
     */
    private var paymentMethod = PaymentMethod.BALANCE

    private lateinit var paymentMethodView: PaymentMethodView

    override fun initEventListener() {
        with(binding) {
            toolbar.setOnBackClickListener {
                findNavController().popBackStack()
            }

            with(payButton) {
                setOnButtonClickListener {
                    // The payment starts first, and then the button's state is set to true.
                    getPaymentMethodViewModel().doPayment()
                    setState(true)
                    viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55521"))
                }
            }

            with(paymentMethodLayout) {
                setOnClickListener {
                    getPaymentMethodViewModel().openPaymentMethodSelection(paymentMethod, viewModel.getTransactionAmount())
                }
            }

            with(voucherView) {
                onClick {
                    viewModel.sendApplyVoucherAnalytic(StringDecoder.getDecodedStringCached("55631"), getString(R.string.jaldezo_sdk_mitalor_apply_voucher_qris_product))
                    // Clears any selected voucher before navigating, so only the voucher screen's
                    // result sets the new one.
                    viewModel.setSelectedVoucher(null)
                    getDataConverter()
                    // If Moshi's toJson returns null, a cached decoded string is passed instead.
                    val data = Moshi.Builder().build().adapter(QrPaymentSummary::class.java).toJson(QrPaymentSummary.from(getQrTransactionData())) ?: StringDecoder.getDecodedStringCached("55633")
                    navigateTo(QrConfirmationFragmentDirections.actionQrConfirmationFragmentToNavMitalorApplyVoucherFragment(data, paymentMethod))
                }
            }


        }
        // While the view lifecycle is active, each voucher the voucher screen stores under this
        // key is pushed into the viewModel.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Coupon?>(SavedStateKey.SelectedVoucher.name)?.observe(
            viewLifecycleOwner) { voucher ->
            viewModel.setSelectedVoucher(voucher)
        }

        // The selected method comes back from the selection screen through the saved state;
        // the current method is kept when no result is stored.
        paymentMethod =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<PaymentMethod>(SavedStateKey.SelectedPaymentMethod.name) ?: paymentMethod
        // Removing the key after reading it stops a later call from applying the same result
        // again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<PaymentMethod>(SavedStateKey.SelectedPaymentMethod.name)
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Coupon>(SavedStateKey.SelectedVoucher.name)
        // Runs after the saved-state read, so the view model gets either the returned method or
        // the previous one, which is BALANCE at first.
        getPaymentMethodViewModel().selectPaymentMethod(paymentMethod)

        paymentMethodView.setOnTopUpButtonClickListener {
            navigateTo(QrConfirmationWithPaylaterComponentFragmentDirections.actionQrConfirmationWithPaylaterComponentFragmentToHomeTopUpFragment2())
        }

        with(binding.swipeRefresh) {
            setOnRefreshListener {
                // Pulling to refresh reloads only the payment method view model's data.
                getPaymentMethodViewModel().refresh()
            }
        }
    }

}
