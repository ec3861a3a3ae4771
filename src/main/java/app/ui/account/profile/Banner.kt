package app.ui.account.profile

import app.strings.StringLookup

data class Banner(
    val image: String, val id: String, val url: String, val title: String
) {
    companion object BannerFactory {
        fun from(source: app.auth.model.Banner): Banner {
            // The fallback is looked up once and used for each field that is null, so any missing
            // image, id, url or title all get the same text.
            val fallback = StringLookup.getDecodedStringCached("49145")
            return Banner(
                image = source.thumbnailUrl ?: fallback,
                id = source.id ?: fallback,
                url = source.webviewUrl ?: fallback,
                title = source.title ?: fallback
            )
        }
    }
}
