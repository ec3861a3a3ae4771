/*
 * Suspends on the service call, then converts the response body using the view model's context
 * before publishing it.
 */
package app.payment.ui

import app.bill.model.BillPaymentInfo
import bill.ui.summary.BillPaymentDetails

/**
 * Fetches the session payment and publishes its details.
 */
internal suspend fun FragmentViewModel.fetchSessionPayment(paymentId: String?) {
    // A null id returns without calling the service.
    paymentId ?: return

    val resp = paymentChannelService.getSessionPayment(paymentId)
    // Requires a non-null body; a null one throws here.
    val billPaymentInfo: BillPaymentInfo = resp.body()!!

    val details = BillPaymentDetails.from(billPaymentInfo, context)
    paymentLiveData.value = details
}
