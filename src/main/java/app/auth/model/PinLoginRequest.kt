/*
 * Mutable request body pairing a reference number, sent as text, with a PIN.
 */
package app.auth.model

import com.squareup.moshi.Json

data class PinLoginRequest(
    @Json(name = "referenceNumber")
    var referenceNumber: String,
    @Json(name = "pin")
    var pin: String
)
