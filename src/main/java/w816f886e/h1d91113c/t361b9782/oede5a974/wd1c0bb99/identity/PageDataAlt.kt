/*
 * Holds one page of CityRecord items mapped from JSON through Moshi @Json names, beside the same
 * paging flags, counts, pageable and sort data as the DistrictInfo page type. Callers take the
 * items from content and the page state from the other properties.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder

import com.squareup.moshi.Json

import app.di.data.network.model.Pageable
import app.coupon.model.Sort

/**
 * Content must be given when constructing one in code because it has no default. Empty, first and
 * last start at false, and every other property starts at null.
 */
data class PageDataAlt(
    @field:Json(name = "content")
    val content: List<CityRecord>?,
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
     * Passes totalPages straight through, returning null when it is unset; no value is derived
     * from the element totals or the page size.
     */
    fun totalPageCount(): Int? {
        return totalPages
    }

    override fun toString(): String {
        // Each property is appended after its own decoded label fragment, in declaration order,
        // with a closing parenthesis at the end. A null value prints as null, and content prints
        // through its list's toString.
        return StringDecoder.getDecodedStringCached("37809") + content + StringDecoder.getDecodedStringCached("37810") + empty + StringDecoder.getDecodedStringCached("37811") + first + StringDecoder.getDecodedStringCached("37812") + last + StringDecoder.getDecodedStringCached("37813") + number + StringDecoder.getDecodedStringCached("37814") + numberOfElements + StringDecoder.getDecodedStringCached("37815") + pageable + StringDecoder.getDecodedStringCached("37816") + size + StringDecoder.getDecodedStringCached("37817") + sort + StringDecoder.getDecodedStringCached("37818") + totalElements + StringDecoder.getDecodedStringCached("37819") + totalPages + ")"
    }

}
