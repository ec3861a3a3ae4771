/*
 * Pairs an amount with its TransactionDetail. toString interleaves looked-up fragments with both
 * and ends with ")".
 */
package app.ui.payment

import app.strings.StringLookup

data class TransactionSummary(val amount: Double, val transactionDetail: TransactionDetail) {
    override fun toString() =
        StringLookup.getDecodedStringCached("36966") + amount + StringLookup.getDecodedStringCached("36967") + transactionDetail + ")"
}
