/*
 * Pairs a Tenor with its formatted limit text.
 */
package app.ui.installment2

import app.core.features.paylater.util.Tenor
import app.loan.model.TenorInfo

data class LoanLimit(
    val tenor: Tenor,
    val limit: String
) {
    companion object {
        /**
         * Throws NullPointerException if any source field is null or Tenor.fromValue returns null.
         */
        fun from(source: TenorInfo) = LoanLimit(
            tenor = Tenor.fromValue(
                source.tenor!!
            )!!,
            limit = source.limitFormatted!!
        )
    }
}
