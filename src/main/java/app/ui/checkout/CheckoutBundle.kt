/*
 * Holds one transaction's header item, cashout detail and payment detail together as a single
 * value, with a custom text form.
 */
package app.ui.checkout

import app.history.ui.transaction.CashoutDetailInfo
import app.history.ui.transaction.PaymentDetailData
import app.history.ui.transaction.TransactionItem
import app.strings.StringDecoder

data class CheckoutBundle(
    val header: TransactionItem,
    val detail: CashoutDetailInfo,
    val payment: PaymentDetailData
){
    /**
     * Joins three decoded labels, each followed by its property's own string form, in header,
     * detail, payment order, then closes with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("27456") + header + StringDecoder.decode("27457") + detail +
            StringDecoder.decode("27458") + payment + ")"
    }
}
