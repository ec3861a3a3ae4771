/*
 * Moshi request body for a lead: device details, lead id, state, auth code, and financial and
 * employment answers, all non-null.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadRequest(
    @Json(name = "channel") val channel: String,
    @Json(name = "manufacture") val manufacture: String,
    @Json(name = "model") val model: String,
    @Json(name = "os") val os: String,
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "state") val state: String,
    @Json(name = "authCode") val authCode: String,
    @Json(name = "purpose") val purpose: String,
    @Json(name = "sourceOfFund") val sourceOfFund: String,
    @Json(name = "occupation") val occupation: String,
    @Json(name = "industry") val industry: String,
    @Json(name = "position") val position: String,
    @Json(name = "company") val company: String,
    @Json(name = "monthlyIncome") val monthlyIncome: String,
    @Json(name = "expectedMonthlyOutgoing") val expectedMonthlyOutgoing: String,
    @Json(name = "expectedMontlyIncome") val expectedMonthlyIncome: String
) {
    /**
     * These aliases return the matching fields unchanged and store nothing themselves.
     */
    val industryValue: String get() = industry
    val positionValue: String get() = position
    val companyName: String get() = company
    val monthlyIncomeValue: String get() = monthlyIncome
    val expectedMonthlyOutgoingValue: String get() = expectedMonthlyOutgoing
}
