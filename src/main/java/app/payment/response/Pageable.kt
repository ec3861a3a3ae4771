/*
 * Models paging metadata decoded from JSON through Moshi: page number, offset, size, paged and
 * unpaged flags, and sort order. Every field is nullable and defaults to null.
 */
package app.payment.response

import app.di.data.network.model.Sort
import app.strings.StringLookup

import com.squareup.moshi.Json

data class Pageable(
    @Json(name = "paged") val paged: Boolean? = null,
    @Json(name = "pageNumber") val pageNumber: Int? = null,
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "pageSize") val pageSize: Int? = null,
    @Json(name = "unpaged") val unpaged: Boolean? = null,
    @Json(name = "sort") val sort: Sort? = null
) {
    /**
     * Puts a cached looked-up string before each field value, in declaration order, and closes
     * with a parenthesis; a null field appears as the text null.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("54440") + paged +
                StringLookup.getDecodedStringCached("54441") + pageNumber +
                StringLookup.getDecodedStringCached("54442") + offset +
                StringLookup.getDecodedStringCached("54443") + pageSize +
                StringLookup.getDecodedStringCached("54444") + unpaged +
                StringLookup.getDecodedStringCached("54445") + sort + ")"
    }
}
