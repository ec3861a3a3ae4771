/*
 * Moshi paging query for a phone; defaults ask page 1, pageSize 50.
 */
package app.loan.model

import com.squareup.moshi.Json

data class PhonePageQuery(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "page")
    val page: Int = 1,
    @Json(name = "pageSize")
    val pageSize: Int = 50
)
