/*
 * Describes paging metadata whose JSON keys are bound through Moshi @Json names; the numbers and
 * sort are nullable, and both flags default to false.
 */
package app.coupon.model

import com.squareup.moshi.Json

data class PageInfo(
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "pageNumber") val pageNumber: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "paged") val paged: Boolean = false,
    @Json(name = "sort") val sort: Sort? = null,
    @Json(name = "unpaged") val unpaged: Boolean = false
)
