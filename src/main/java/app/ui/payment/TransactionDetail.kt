/*
 * Bundles a transaction's list item, its cashout detail and its payment detail into one value. Its
 * toString interleaves looked-up fragments with each part's own text.
 */
package app.ui.payment

import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringLookup

data class TransactionDetail(
    val header: TransactionItem,
    val detail: CashoutDetailInfo,
    val payment: PaymentDetailData
) {

    override fun toString() = StringLookup.getDecodedStringCached("36934") + header + StringLookup.getDecodedStringCached("36935") + detail + StringLookup.getDecodedStringCached("36936") + payment + ")"
}
