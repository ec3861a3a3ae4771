/*
 * Groups the header item, cash-out detail rows and payment data for one transaction.
 */
package ui.datetime

import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem

data class TransactionDetail(
    val header: TransactionItem,
    val detail: CashoutDetailInfo,
    val payment: PaymentDetailData,
)
