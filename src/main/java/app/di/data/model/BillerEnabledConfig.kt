/*
 * Holds two feature flags read from the JSON keys is_enabled and is_biller_enabled, and builds its
 * toString from decoded text pieces around both values.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class BillerEnabledConfig(
    @field:Json(name = "is_enabled")
    val isEnabled: Boolean,

    @field:Json(name = "is_biller_enabled")
    val isBillerEnabled: Boolean
) {
    override fun toString(): String {
        return StringDecoder.decode("57352") +
                isEnabled +
                StringDecoder.decode("57353") +
                isBillerEnabled +
                ")"
    }
}
