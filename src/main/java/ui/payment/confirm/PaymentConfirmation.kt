/*
 * Pairs a bill payment request with its confirmation detail data in one immutable value.
 */
package ui.payment.confirm

import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData

data class PaymentConfirmation(
    val paymentInfo: BillPaymentRequest,
    val confirmationArgumentData: ConfirmationDetailData,
)
