/*
 * Holds a reservation's code, expiry and transaction number, built from a PaymentTransaction2.
 */
package app.ui.search.model

import app.payment.model3.PaymentTransaction2
import app.strings.StringLookup

/**
 * Represents a reservation with its expiry and transaction number.
 */
data class ReservationTicket(
    val reservationCode: String,
    val expiry: String,
    val transactionNumber: String
) {
    companion object {
        /**
         * Each null field of source falls back to the same StringLookup string, so the three
         * fallbacks cannot be told apart from one another.
         */
        fun from(source: PaymentTransaction2): ReservationTicket {
            return ReservationTicket(
                reservationCode = source.referenceNumber ?: StringLookup.get("36460"),
                expiry = source.expiry ?: StringLookup.get("36460"),
                transactionNumber = source.transactionNumber ?: StringLookup.get("36460"),
            )
        }
    }
}
