/*
 * Describes one loan choice that Moshi reads from JSON, with each property bound to the key named
 * in its annotation.
 */
package app.payment.model2

import com.squareup.moshi.Json

/**
 * Tenor and due date are strings, while every amount, fee and limit is a nullable Double.
 */
data class LoanOption(
    @Json(name = "tenor") var tenor: String?,
    @Json(name = "valueTenor") var valueTenor: String?,
    @Json(name = "maxLimit") var maxLimit: Double?,
    @Json(name = "dueDate") var dueDate: String?,
    @Json(name = "totalAmount") var totalAmount: Double?,
    @Json(name = "adminFee") var adminFee: Double?,
    @Json(name = "totalLoan") var totalLoan: Double?,
    @Json(name = "loanPerMonth") var loanPerMonth: Double?,

)
