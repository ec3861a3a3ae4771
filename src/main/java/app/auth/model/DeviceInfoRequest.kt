/*
 * Request body of device identity, security key, location and cell-network fields, all nullable
 * and null by default; only account is var, so it can be set after construction.
 */
package app.auth.model

import com.squareup.moshi.Json

data class DeviceInfoRequest(
    @Json(name = "account") var account: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "deviceId") val deviceId: String? = null,
    @Json(name = "securityKey") val securityKey: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "mcc") val mcc: String? = null,
    @Json(name = "lac") val lac: String? = null,
    @Json(name = "cellId") val cellId: String? = null,
    @Json(name = "mnc") val mnc: String? = null
)
