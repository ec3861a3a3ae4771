/*
 * Holds the QRIS menu flag from is_enabled and its nested child-menu config from qris_child_menu.
 * Its toString joins decoded text, both values and a closing parenthesis.
 */
package app.di.data.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class QrisMenuConfig(
    @field:Json(name = "is_enabled")
    val isEnabled: Boolean,

    @field:Json(name = "qris_child_menu")
    val qrisChildMenu: QrisPaylaterConfig
) {
    override fun toString(): String {
        return StringDecoder.decode("59286") +
                isEnabled +
                StringDecoder.decode("59287") +
                qrisChildMenu +
                ")"
    }
}
