package app.billing.transaction

import app.di.data.network.model.Page
import com.squareup.moshi.Json

/**
 * Tiếng Việt: Danh sách thẻ của người dùng
 * Tiếng Anh: List of a user's vouchers
 */
data class MyCouponsResponse(
    @Json(name = "content") val content: List<Coupon>?
) : Page()
