/*
 * Holds a mutable, nullable wallet balance and loaded flag, starting at 0.0 and false.
 */
package app.payment.state

import app.strings.StringLookup

data class WalletState(
    var balance: Double? = 0.0,
    var isLoaded: Boolean? = false,
) {
    override fun toString(): String = StringLookup.getDecodedStringCached("54347") + balance + StringLookup.getDecodedStringCached("54348") + isLoaded + ")"
}
