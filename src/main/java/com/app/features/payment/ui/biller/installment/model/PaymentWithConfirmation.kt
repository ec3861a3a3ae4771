/*
 * Pairs a bill payment request with the confirmation detail data that goes with it.
 */
package com.app.features.payment.ui.biller.installment.model

import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData

data class PaymentWithConfirmation(
    val paymentInfo: BillPaymentRequest,
    val confirmationArgumentData: ConfirmationDetailData,
)
