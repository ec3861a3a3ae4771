/*
 * Moshi model pairing the closest loan order with active installment transactions.
 */
package app.loan.model

import com.squareup.moshi.Json

data class LoanSummary2(
    @Json(name = "closestLoan")
    val closestLoan: LoanOrderSummary,
    @Json(name = "activeLoan")
    val activeLoan: List<InstallmentTransaction>
)
