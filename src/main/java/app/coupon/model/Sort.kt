/*
 * Carries sort-state flags bound to Moshi JSON keys, each defaulting to false.
 */
package app.coupon.model

import com.squareup.moshi.Json

data class Sort(
    @Json(name = "empty") val empty: Boolean = false,
    @Json(name = "sorted") val sorted: Boolean = false,
    @Json(name = "unsorted") val unsorted: Boolean = false
)
