/*
 * One page of TransferFee results as read by Moshi, with its paging flags, counts, Pageable and
 * Sort. Every constructor parameter has a default and every field is var. A missing key leaves an
 * empty list, false or null, but content can still be set to null.
 */
package app.payment.model3

import app.di.data.network.model.Pageable
import app.di.data.network.model.Sort
import com.squareup.moshi.Json
import app.strings.StringLookup

/**
 * Common page result type.
 */
data class PageResult(

    @field:Json(name = "content")
    var content: List<TransferFee>? = emptyList(),

    @field:Json(name = "empty")
    var empty: Boolean = false,

    @field:Json(name = "first")
    var first: Boolean = false,

    @field:Json(name = "last")
    var last: Boolean = false,

    @field:Json(name = "number")
    var number: Int? = null,

    @field:Json(name = "numberOfElements")
    var numberOfElements: Int? = null,

    @field:Json(name = "pageable")
    var pageable: Pageable? = null,

    @field:Json(name = "size")
    var size: Int? = null,

    @field:Json(name = "sort")
    var sort: Sort? = null,

    @field:Json(name = "totalElements")
    var totalElements: Int? = null,

    @field:Json(name = "totalPages")
    var totalPages: Int? = null
) {
    /**
     * Returns totalPages unchanged, so callers get null when the response had no totalPages key.
     */
    fun getTotalPagesValue(): Int? {
        return totalPages
    }

    override fun toString(): String {
        // Every field is added in declaration order after its own label from StringLookup. Null
        // values print as null, and content prints through the list's own toString.
        return StringLookup.getDecodedStringCached("37979") + content + StringLookup.getDecodedStringCached("37980") + empty + StringLookup.getDecodedStringCached("37981") + first + StringLookup.getDecodedStringCached("37982") + last + StringLookup.getDecodedStringCached("37983") + number + StringLookup.getDecodedStringCached("37984") + numberOfElements + StringLookup.getDecodedStringCached("37985") + pageable + StringLookup.getDecodedStringCached("37986") + size + StringLookup.getDecodedStringCached("37987") + sort + StringLookup.getDecodedStringCached("37988") + totalElements + StringLookup.getDecodedStringCached("37989") + totalPages + ")"
    }
}
