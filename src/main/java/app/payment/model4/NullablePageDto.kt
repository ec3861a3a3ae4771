/*
 * Holds one page of PaymentRecord results that Moshi maps from JSON keys of the same names. Every
 * field is nullable and defaults to null, so a payload that lacks any key still gives an object.
 */
package app.payment.model4

import app.di.data.network.model.Pageable
import app.di.data.network.model.Sort
import com.squareup.moshi.Json

data class NullablePageDto(
    @field:Json(name = "content") val content: List<PaymentRecord>? = null,
    @field:Json(name = "empty") var empty: Boolean? = null,
    @field:Json(name = "last") var last: Boolean? = null,
    @field:Json(name = "first") var first: Boolean? = null,

    @field:Json(name = "numberOfElements") var numberOfElements: Int? = null,
    @field:Json(name = "number") var number: Int? = null,
    @field:Json(name = "size") var size: Int? = null,

    @field:Json(name = "pageable") var pageable: Pageable? = null,
    @field:Json(name = "totalElements") var totalElements: Int? = null,
    @field:Json(name = "sort") var sort: Sort? = null,
    @field:Json(name = "totalPages") var totalPages: Int? = null,
) {
    /**
     * Returns totalPages as is, so callers see null when the count was absent instead of a made-up
     * zero.
     */
    val totalPagesOrNull: Int? get() = totalPages
}
