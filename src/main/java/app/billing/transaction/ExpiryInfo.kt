/*
 * Carries an expiry total and date, with defaults allowing no-argument construction.
 */
package app.billing.transaction

import app.strings.StringDecoder

data class ExpiryInfo(
    val totalExpiry: Long = 0,
    val expiryDate: String = StringDecoder.getDecodedString("39464")
)
