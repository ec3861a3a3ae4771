/*
 * Carries latitude, longitude and OS version as strings, mapped by Moshi to header-style JSON
 * names such as x-latitude.
 */
package app.identity.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Callers that leave out model, channel and manufacturer get the same cached StringLookup value
 * for all three.
 */
data class DeviceInfoHeaders(
    @Json(name = "x-latitude") val xLatitude: String,
    @Json(name = "x-longitude") val xLongitude: String,
    @Json(name = "x-os-version") val xOsVersion: String,
    @Json(name = "x-device-model") val deviceModel: String = StringLookup.getDecodedStringCached("31081"),
    @Json(name = "x-channel-name") val channelName: String = StringLookup.getDecodedStringCached("31081"),
    @Json(name = "x-device-manufacturer") val deviceManufacturer: String = StringLookup.getDecodedStringCached("31081")
)
