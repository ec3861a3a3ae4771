/*
 * Authorization request whose fields default to StringLookup strings; account, securityKey and
 * trxId share one lookup key.
 */
package app.payment.model3

import app.strings.StringLookup

data class PaymentAuthRequest(
    val account: String = StringLookup.lookup("35870"),
    val issuer: String = StringLookup.lookup("35871"),
    val securityKey: String = StringLookup.lookup("35870"),
    val trxId: String = StringLookup.lookup("35870")
)
