/*
 * Pairs a bill payment request with the detail data used on the confirmation step.
 */
package ui.checkout.payment

import ui.billing.ConfirmationDetailData
import ui.billing.BillPaymentRequest

data class PaymentConfirmationData(
    val paymentInfo: BillPaymentRequest,
    val confirmationArgumentData: ConfirmationDetailData
)
