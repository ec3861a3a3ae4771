/*
 * Pagination metadata mapped from JSON by Moshi, nesting Pageable and Sort objects.
 */
package app.di.data.network.model

import com.squareup.moshi.Json

/**
 * Every property is a nullable var defaulting to null, so readers must handle keys the JSON omits.
 */
open class Page(
    @Json(name = "empty") var empty: Boolean? = null,
    @Json(name = "first") var first: Boolean? = null,
    @Json(name = "last") var last: Boolean? = null,
    @Json(name = "number") var number: Int? = null,
    @Json(name = "numberOfElements") var numberOfElements: Int? = null,
    @Json(name = "pageable") var pageable: Pageable? = null,
    @Json(name = "size") var size: Int? = null,
    @Json(name = "sort") var sort: Sort? = null,
    @Json(name = "totalElements") var totalElements: Int? = null,
    @Json(name = "totalPages") var totalPages: Int? = null
)
