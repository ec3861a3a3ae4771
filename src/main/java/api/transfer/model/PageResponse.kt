/*
 * Holds one page of transfer history groups plus its paging metadata, with each property bound by
 * Moshi to the same-named JSON key.
 */
package api.transfer.model

import app.strings.StringLookup
import app.di.data.network.model.Pageable
import app.coupon.model.Sort
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null
 * rather than failing; only content is read-only.
 */
data class PageResponse(

	@Json(name="content")
	val content: List<TransferHistoryGroup>? = null,

	@Json(name="pageable")
	var pageable: Pageable? = null,

	@Json(name="first")
	var first: Boolean? = null,

	@Json(name="numberOfElements")
	var numberOfElements: Int? = null,

	@Json(name="totalPages")
	var totalPages: Int? = null,

	@Json(name="totalElements")
	var totalElements: Int? = null,

	@Json(name="last")
	var last: Boolean? = null,

	@Json(name="empty")
	var empty: Boolean? = null,

	@Json(name="number")
	var number: Int? = null,

	@Json(name="size")
	var size: Int? = null,

	@Json(name="sort")
	var sort: Sort? = null

) {
	/**
	 * Returns the sort property as it is, null included.
	 */
	fun sortDetails(): Sort? = sort

	/**
	 * Replaces the generated data-class toString, joining each property in declaration order
	 * between label strings fetched from StringLookup, and closing with ")".
	 */
	override fun toString(): String {
		return StringLookup.s("46242") + content + StringLookup.s("46243") +
				pageable + StringLookup.s("46244") + first +
				StringLookup.s("46245") + numberOfElements + StringLookup.s("46246") +
				totalPages + StringLookup.s("46247") + totalElements +
				StringLookup.s("46248") + last + StringLookup.s("46249") +
				empty + StringLookup.s("46250") +
				number + StringLookup.s("46251") +
				size + StringLookup.s("46252") +
				sort + ")"
	}
}
