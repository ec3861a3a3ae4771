/*
 * Extends Page with a list of CouponDetail read from the JSON key content.
 */
package app.billing.transaction

import app.di.data.network.model.Page
import com.squareup.moshi.Json

data class ContentResponse(
    @Json(name = "content")
    val content: List<CouponDetail> = emptyList()
): Page()
