/*
 * Holds one campaign record as read from JSON with Moshi, binding each property to the key in its
 * @Json annotation and nesting a CategoryItem under "category". Every string field is nullable
 * and, when omitted at construction, defaults to the same StringDecoder.decode result, while
 * category defaults to null.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * The date fields and showButton stay raw strings, and nothing in this class parses or checks
 * them.
 */
data class Campaign(
    @Json(name = "id") val id: String? = StringDecoder.decode("45984"),
    @Json(name = "title") val title: String? = StringDecoder.decode("45984"),
    @Json(name = "description") val description: String? = StringDecoder.decode("45984"),
    @Json(name = "thumbnail") val thumbnail: String? = StringDecoder.decode("45984"),
    @Json(name = "webviewUrl") val webviewUrl: String? = StringDecoder.decode("45984"),
    @Json(name = "browsingTarget") val browsingTarget: String? = StringDecoder.decode("45984"),
    @Json(name = "startDateCampaign") val startDateCampaign: String? = StringDecoder.decode("45984"),
    @Json(name = "endDateCampaign") val endDateCampaign: String? = StringDecoder.decode("45984"),
    @Json(name = "showButton") val showButton: String? = StringDecoder.decode("45984"),
    @Json(name = "buttonTitle") val buttonTitle: String? = StringDecoder.decode("45984"),
    @Json(name = "buttonUrl") val buttonUrl: String? = StringDecoder.decode("45984"),
    @Json(name = "category") val category: CategoryItem? = null
) {
    /**
     * Returns buttonUrl as stored, without looking at showButton.
     */
    fun getRawButtonUrl(): String? {
        return this.buttonUrl
    }

    fun getCategoryItem(): CategoryItem? {
        return this.category
    }
}
