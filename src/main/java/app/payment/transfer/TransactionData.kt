/*
 * Mutable transaction record; id and status default to decoded strings, amount to null.
 */
package app.payment.transfer

import app.strings.StringDecoder

data class TransactionData(
    var transactionId: String? = StringDecoder.decode("52709"),
    var amount: Double? = null,
    var status: String? = StringDecoder.decode("52709")
)
