/*
 * Models one page of feature records as Moshi reads it: paging counters, first and last flags,
 * pageable and sort details, and the page's FeatureRecord list in content. Every field is nullable
 * with a null default, so keys missing from the JSON stay null.
 */
package app.payment.feature

import app.payment.response.Pageable
import app.di.data.network.model.Sort
import app.strings.StringDecoder

import com.squareup.moshi.Json

data class PageResponse(
	@Json(name = "number") val number: Int? = null,
	@Json(name = "last") val last: Boolean? = null,
	@Json(name = "numberOfElements") val numberOfElements: Int? = null,
	@Json(name = "size") val size: Int? = null,
	@Json(name = "totalPages") val totalPages: Int? = null,
	@Json(name = "pageable") val pageable: Pageable? = null,
	@Json(name = "sort") val sort: Sort? = null,
	@Json(name = "content") val content: List<FeatureRecord>? = null,
	@Json(name = "first") val first: Boolean? = null,
	@Json(name = "totalElements") val totalElements: Int? = null,
	@Json(name = "empty") val empty: Boolean? = null
)
{
	/**
	 * Returns the parsed empty flag and does not look at content. It is null whenever the JSON had
	 * no empty key, whatever content holds.
	 */
	fun isEmpty(): Boolean?
	{
		return empty
	}

	/**
	 * Renders all eleven fields in declaration order between decoded labels.
	 */
	override fun toString(): String =
		StringDecoder.getDecodedStringCached("54480") + number +
				StringDecoder.getDecodedStringCached("54481") + last +
				StringDecoder.getDecodedStringCached("54482") + numberOfElements +
				StringDecoder.getDecodedStringCached("54483") + size +
				StringDecoder.getDecodedStringCached("54484") + totalPages +
				StringDecoder.getDecodedStringCached("54485") + pageable +
				StringDecoder.getDecodedStringCached("54486") + sort +
				StringDecoder.getDecodedStringCached("54487") + content +
				StringDecoder.getDecodedStringCached("54488") + first +
				StringDecoder.getDecodedStringCached("54489") + totalElements +
				StringDecoder.getDecodedStringCached("54490") + empty +
				")"
}
