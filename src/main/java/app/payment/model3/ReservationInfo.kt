/*
 * Holds reservation details. Every field defaults to the same StringLookup result, and that lookup
 * runs on each construction that omits the argument.
 */
package app.payment.model3

import app.strings.StringLookup

data class ReservationInfo(
    val transactionId: String? = StringLookup.lookup("37857"),
    val status: String? = StringLookup.lookup("37857"),
    val phoneNumber: String? = StringLookup.lookup("37857"),
    val reservationCode: String? = StringLookup.lookup("37857"),
    val expiryDate: String? = StringLookup.lookup("37857")
)
