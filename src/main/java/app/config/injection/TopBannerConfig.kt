package app.config.injection

import com.squareup.moshi.Json

/**
 * Wraps a mutable list of HomeBanner entries, empty unless one is supplied.
 */
data class TopBannerConfig(
    @field:Json(name = "banners")
    var banners:  List<HomeBanner> = emptyList()
)
