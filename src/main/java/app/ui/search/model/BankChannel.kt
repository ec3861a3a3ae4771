/*
 * Holds a bank transfer channel option, built from a TransferFee with defaults for missing values.
 */
package app.ui.search.model

import app.payment.model3.TransferFee
import app.strings.StringLookup

/**
 * Represents a bank transfer channel option.
 */
data class BankChannel(
    val bankCode: String,
    val amount : Double,
    val adminFee : Double,
    val aggregatorId : String,
    var enabled : Boolean
    ) {
    companion object {
        /**
         * Null amount or adminFee becomes 0.0; aggregatorId always comes from StringLookup, and
         * each channel starts disabled, enabled being its only mutable field.
         */
        fun from(source: TransferFee) : BankChannel {
            return BankChannel(
                bankCode = source.channelId ?: StringLookup["36402"],
                amount = source.amount ?: 0.0,
                adminFee = source.adminFee ?: 0.0,
                aggregatorId = StringLookup["36403"],
                enabled = false
            )
        }

    }
}
