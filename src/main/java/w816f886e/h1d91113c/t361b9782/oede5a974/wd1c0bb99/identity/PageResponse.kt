/*
 * Holds one page of a paged JSON response read by Moshi: a nullable list of ProvinceData items
 * plus page metadata (page number, sizes, totals, pageable and sort details, and first, last and
 * empty flags). The three flags default to false and every other metadata field to null when the
 * JSON leaves them out.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import app.di.data.network.model.Pageable
import app.coupon.model.Sort

import com.squareup.moshi.Json

/**
 * Simplify a Pageable response
 */
data class PageResponse(
    @Json(name = "content") val content: MutableList<ProvinceData>?,
    @Json(name = "empty") var empty: Boolean = false,
    @Json(name = "first") var first: Boolean = false,
    @Json(name = "last")  var last: Boolean = false,
    @Json(name = "number")  var number: Int? = null,
    @Json(name = "numberOfElements") var numberOfElements: Int? = null,
    @Json(name = "pageable") var pageable: Pageable? = null,
    @Json(name= "size") var size: Int? = null,
    @Json(name = "sort") var sort: Sort? = null,
    @Json(name = "totalElements") var totalElements: Int? = null,
    @Json(name = "totalPages") var totalPages: Int? = null
) {
    /**
     * Returns totalPages unchanged, so the result is null whenever the response carried no
     * totalPages value.
     */
    fun getTotalPageCount(): Int? {
        return totalPages
    }

    override fun toString(): String {
        // Builds the text by joining lookup-supplied labels with each field's value in declaration
        // order and closing with a parenthesis; null fields print as "null".
        return StringLookup.lookup("36915") + content +
                StringLookup.lookup("36916") + empty +
                StringLookup.lookup("36917") + first +
                StringLookup.lookup("36918") + last +
                StringLookup.lookup("36919") + number +
                StringLookup.lookup("36920") + numberOfElements +
                StringLookup.lookup("36921") + pageable +
                StringLookup.lookup("36922") + size +
                StringLookup.lookup("36923") + sort +
                StringLookup.lookup("36924") + totalElements +
                StringLookup.lookup("36925") + totalPages +
                ")"
    }
}
