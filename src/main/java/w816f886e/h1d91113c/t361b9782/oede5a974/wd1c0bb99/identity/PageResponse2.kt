/*
 * Models one page of Address2 results decoded by Moshi. The page flags default to false and the
 * counters to null, and all of them stay mutable after decoding.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.di.data.network.model.Pageable
import app.coupon.model.Sort

import com.squareup.moshi.Json

data class PageResponse2(

	@Json(name="content")
	val content: List<Address2>?,

	@Json(name="empty")
	var empty: Boolean = false,

	@Json(name="first")
	var first: Boolean = false,

	@Json(name="last")
	var last: Boolean = false,

	@Json(name="number")
	var number: Int? = null,

	@Json(name="numberOfElements")
	var numberOfElements: Int? = null,

	@Json(name="pageable")
	var pageable: Pageable? = null,

	@Json(name="size")
	var size: Int? = null,

	@Json(name="sort")
	var sort: Sort? = null,

	@Json(name="totalElements")
	var totalElements: Int? = null,

	@Json(name="totalPages")
	var totalPages: Int? = null
) {
	/**
	 * Read-only view of totalPages; the getter reads the var on each call, so later writes show
	 * through.
	 */
	val totalPagesValue: Int?
		get() = totalPages
}
