package app.di.data.model

import com.squareup.moshi.Json

/**
 * Remote-config section of the multifinance (paylater partner) screens: the advertisement pages
 * for preferred and classic members.
 */
data class MultiFinanceConfig(
    @Json(name = "urlPreferredAdvertismentMaucash") val urlPreferredAdvertismentMaucash: String = "",
    @Json(name = "urlClassicAdvertismentMaucash") val urlClassicAdvertismentMaucash: String = ""
)
