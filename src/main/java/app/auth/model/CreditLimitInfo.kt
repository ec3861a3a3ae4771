/*
 * Holds three JSON-mapped credit figures, each defaulting to 0.0, as a plain class without
 * data-class equality.
 */
package app.auth.model

import com.squareup.moshi.Json

class CreditLimitInfo(
    @Json(name = "maxCreditBalance")
    val maxCreditBalance: Double = 0.0,

    @Json(name = "monthlyIncome")
    val monthlyIncome: Double = 0.0,

    @Json(name = "maximumBalanceTier")
    val maximumBalanceTier: Double = 0.0
)
