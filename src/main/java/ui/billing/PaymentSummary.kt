/*
 * Groups the payment amount and the chosen payment method with the transaction header, detail and
 * payment data for one payment.
 */
package ui.billing

import app.ui.components.PaymentMethodView
import app.history.ui.transaction.TransactionItem
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionDetail

/**
 * Equality, hashCode and copy come from all five constructor fields.
 */
data class PaymentSummary(
    val amount: Double,
    val paymentMethod: PaymentMethodView.PaymentMethod,
    val historyTransactionHeader: TransactionItem,
    val historyTransactionDetail: TransactionDetail,
    val historyTransactionPayment: PaymentDetailData,
)
