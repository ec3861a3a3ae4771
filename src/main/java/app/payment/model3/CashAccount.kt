/*
 * Holds an account number and cash code; toString joins them using text fetched from StringLookup.
 */
package app.payment.model3

import app.strings.StringLookup

data class CashAccount(
    val accountNumber: String,
    val cashCode: String,
) {
    override fun toString(): String {
        return StringLookup.decode("36317") + accountNumber + StringLookup.decode("36318") + cashCode + ")"
    }
}
