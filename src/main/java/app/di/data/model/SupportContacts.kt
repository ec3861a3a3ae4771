/*
 * Holds contact strings for the call center, the WhatsApp number and link, and email, each bound
 * by @Json to its JSON key.
 */
package app.di.data.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class SupportContacts(
    @Json(name = "call_center")
    val callCenter: String,
    @Json(name = "whatsapp")
    val whatsapp: String,
    @Json(name = "whatsapp_link")
    val whatsappLink: String,
    @Json(name = "email")
    val email: String
) {
    override fun toString(): String {
        // Labels each field through StringLookup in declaration order.
        return StringLookup.decode("58257") + callCenter + StringLookup.decode("58258") + whatsapp +
                StringLookup.decode("58259") + whatsappLink + StringLookup.decode("58260") + email + ")"
    }
}
