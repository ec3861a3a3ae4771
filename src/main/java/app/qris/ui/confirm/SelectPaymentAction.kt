/*
 * Applies the payment method carried by an event, then resets voucher selection, discount and
 * cached auth so state from the previous method does not carry over.
 */
package app.qris.ui.confirm

import app.api.model.Event
import app.qris.model.PaymentMethod

class SelectPaymentAction(
    private val fragment: QrConfirmationFragment,
    private val event: Event<out PaymentMethod>
) : () -> Unit {
    override fun invoke() {
        fragment.binding.voucherComponent.resetSelectedVoucherInfo()
        // The event's content must be non-null, or this throws.
        fragment.setPaymentMethod(event.content!!)
        fragment.bottomSheetContent.selectedPayment = event.content
        fragment.viewModel.calculateDiscount(null)
        fragment.cacheAuth.clear()
        fragment.viewModel.selectedVoucher = null
    }
}
