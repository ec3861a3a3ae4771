/*
 * Holds one flag read from the JSON key tarik_tunai_mitra_enabled, with a toString built from
 * decoded text.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class TarikTunaiConfig(
    @field:Json(name = "tarik_tunai_mitra_enabled")
    val tarikTunaiEnabled: Boolean
) {
    override fun toString(): String {
        return StringDecoder.decode("58136") +
                tarikTunaiEnabled +
                ")"
    }
}
