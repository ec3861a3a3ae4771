/*
 * Moshi-serialized PIN change body whose three String fields are mutable vars.
 */
package app.auth.model

import com.squareup.moshi.Json

data class PinChangeRequest(
    @Json(name = "oldPin")
    var oldPin: String,
    @Json(name = "newPin")
    var newPin: String,
    @Json(name = "confirmPin")
    var confirmPin: String
)
