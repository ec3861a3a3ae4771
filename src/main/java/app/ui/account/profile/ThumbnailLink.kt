/*
 * Converts a Banner into an immutable record of four strings, substituting one decoded fallback
 * string for each null Banner field.
 */
package app.ui.account.profile

import app.auth.model.Banner
import app.strings.StringDecoder

data class ThumbnailLink(
    val image: String,
    val id: String,
    val url: String,
    val title: String
) {
    companion object {
        fun from(source: Banner): ThumbnailLink {
            // One shared fallback for every missing field
            val fallback = StringDecoder.decode("48694")
            // thumbnailUrl feeds image and webviewUrl feeds url; id and title map by name.
            return ThumbnailLink(
                image = source.thumbnailUrl ?: fallback,
                id = source.id ?: fallback,
                url = source.webviewUrl ?: fallback,
                title = source.title ?: fallback
            )
        }
    }
}
