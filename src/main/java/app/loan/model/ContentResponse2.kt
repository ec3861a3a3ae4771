/*
 * Moshi-mapped payload holding a nullable list of loan quotes and a nullable message.
 */
package app.loan.model

import com.squareup.moshi.Json

data class ContentResponse2(
    @Json(name = "content")
    var content: List<LoanQuote>?,

    @Json(name = "message")
    var message: String?
)
