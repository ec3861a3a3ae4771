/*
 * Carries a phone number and a consent flag, with an optional reason and onboarding flag, all
 * mapped to JSON keys of the same names.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class ConsentRequest(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "isConsent")
    val isConsent: Boolean,
    @Json(name = "consentReason")
    val consentReason: String? = null,
    @Json(name = "isOnboarding")
    val isOnboarding: Boolean? = null
) {
    /**
     * Joins four decoded labels with the fields in declared order; null optional fields print as
     * the text null.
     */
    override fun toString():String{
        return StringDecoder.getDecodedStringCached("38383")+phoneNumber+StringDecoder.getDecodedStringCached("38384")+isConsent+
                StringDecoder.getDecodedStringCached("38385")+consentReason+ StringDecoder.getDecodedStringCached("38386")+isOnboarding+")"
    }
}
