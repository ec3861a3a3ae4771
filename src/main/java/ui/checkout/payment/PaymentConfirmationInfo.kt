/*
 * Pairs a payment bill summary with the detail data used on the confirmation step.
 */
package ui.checkout.payment

import ui.billing.ConfirmationDetailData
import ui.billing.PaymentBillSummary

data class PaymentConfirmationInfo(
    val paymentInfo: PaymentBillSummary,
    val confirmationArgumentData: ConfirmationDetailData
)
