/*
 * Returns a new, empty MutableLiveData of BillPaymentDetails on each call.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import bill.ui.summary.BillPaymentDetails

private object `PaymentLiveDataFactory` : () -> MutableLiveData<BillPaymentDetails> {
    override fun invoke() = MutableLiveData<BillPaymentDetails>()
}
