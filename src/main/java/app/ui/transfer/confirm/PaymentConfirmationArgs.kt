/*
 * Pairs a bill payment request with its confirmation detail data as one argument.
 */
package app.ui.transfer.confirm

import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData

data class PaymentConfirmationArgs(
    val paymentInfo: BillPaymentRequest,
    val confirmationArgumentData: ConfirmationDetailData
)
