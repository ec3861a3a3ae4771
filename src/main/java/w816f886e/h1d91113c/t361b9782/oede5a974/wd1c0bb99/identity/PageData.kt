/*
 * Holds one page of DistrictInfo items read from JSON by Moshi, with each property bound through
 * its @Json name to the key of the same name. It also carries the page's position, its flags and
 * count metadata. Callers read the items from content and the paging state from the other
 * properties.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder

import com.squareup.moshi.Json

import app.di.data.network.model.Pageable
import app.coupon.model.Sort

/**
 * Only content has no default, so code that builds one directly must pass it. The flags start at
 * false, and the counts, pageable and sort start at null.
 */
data class PageData(
    @field:Json(name = "content")
    val content: List<DistrictInfo>?,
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
     * Returns totalPages unchanged, so the result is null when it was never set; nothing is worked
     * out from totalElements and size.
     */
    fun totalPageCount(): Int? {
        return totalPages
    }

    override fun toString(): String {
        // Joins decoded label fragments with every property in declaration order and ends with a
        // closing parenthesis. A null property shows as the word null.
        return StringDecoder.getDecodedStringCached("38174") + content + StringDecoder.getDecodedStringCached("38175") + empty + StringDecoder.getDecodedStringCached("38176") + first + StringDecoder.getDecodedStringCached("38177") + last + StringDecoder.getDecodedStringCached("38178") + number + StringDecoder.getDecodedStringCached("38179") + numberOfElements + StringDecoder.getDecodedStringCached("38180") + pageable + StringDecoder.getDecodedStringCached("38181") + size + StringDecoder.getDecodedStringCached("38182") + sort + StringDecoder.getDecodedStringCached("38183") + totalElements + StringDecoder.getDecodedStringCached("38184") + totalPages + ")"
    }

}
