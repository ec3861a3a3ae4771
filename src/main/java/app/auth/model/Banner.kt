/*
 * Describes one banner with its thumbnail, text, campaign start and end kept as Strings, browsing
 * target, web view address and an optional LookupItem category; Moshi maps each property to the
 * JSON key named in its annotation.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Each of the eight String properties is nullable and defaults to the same
 * StringDecoder.getDecodedStringCached result for one fixed key, so a Banner built without
 * arguments holds that one value in every String field, while category alone defaults to null.
 */
data class Banner(
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "title") val title: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "description") val description: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "id") val id: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "browsingTarget") val browsingTarget: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "startCampaign") val startCampaign: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "endCampaign") val endCampaign: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "webviewUrl") val webviewUrl: String? = StringDecoder.getDecodedStringCached("46268"),
    @Json(name = "category") val category: LookupItem? = null
)
