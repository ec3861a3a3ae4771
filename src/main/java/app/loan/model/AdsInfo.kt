/*
 * Moshi JSON model holding one ad identifier under key adsId.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class AdsInfo(
    @Json(name = "adsId")
    val adsId: String = StringLookup.getDecodedStringCached("43291")
)
