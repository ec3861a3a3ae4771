/*
 * Moshi request body carrying a PIN string under the key pin.
 */
package app.auth.model

import com.squareup.moshi.Json

data class PinRequest(
        @field:Json(name = "pin")
        var pin: String)
