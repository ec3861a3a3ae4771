/*
 * Holds one page of PartnerLimit results that Moshi maps from JSON keys of the same names. Only
 * content is declared nullable, and every paging field is a non-null type with no default.
 */
package app.payment.model4

import app.di.data.network.model.Pageable
import app.di.data.network.model.Sort
import com.squareup.moshi.Json

data class PageDto(
    @field:Json(name = "content")
    val content: List<PartnerLimit>?,
    @field:Json(name = "pageable")
    val pageable: Pageable,
    @field:Json(name = "totalPages")
    var totalPages: Int,
    @field:Json(name = "totalElements")
    var totalElements: Int,
    @field:Json(name = "last")
    var last: Boolean,
    @field:Json(name = "numberOfElements")
    var numberOfElements: Int,
    @field:Json(name = "number")
    var number: Int,
    @field:Json(name = "first")
    var first: Boolean,
    @field:Json(name = "sort")
    var sort: Sort,
    @field:Json(name = "size")
    var size: Int,
    @field:Json(name = "empty")
    var empty: Boolean

) {
    /**
     * Reports the stored empty flag as received and does not work it out from content or
     * numberOfElements, so it can differ from them.
     */
    val isEmpty: Boolean get() {return empty}
}
