/*
 * Pairs confirmation detail data with the bill payment request it describes.
 */
package ui.billerinquiry.args.confirm

import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData

data class PaymentDetails(
    val detailInfo: ConfirmationDetailData,
    val paymentInfo: BillPaymentRequest
)
