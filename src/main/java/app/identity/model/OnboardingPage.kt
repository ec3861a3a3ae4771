/*
 * Records whether a named onboarding page is marked onboarded for an auth code, as a Moshi-mapped
 * JSON object whose equals, hashCode and toString cover all three fields.
 */
package app.identity.model

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class OnboardingPage(
    @Json(name = "authCode")
    val authCode: String,
    @Json(name = "pageName")
    val pageName: String,
    @Json(name = "isOnboarded")
    val isOnboarded: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingPage) return false

        if (authCode != other.authCode) return false
        if (pageName != other.pageName) return false
        if (isOnboarded != other.isOnboarded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authCode.hashCode()
        result = 31 * result + pageName.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping isOnboarded alone
        // moves the hash by 6.
        result = 31 * result + isOnboarded.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("31556") + authCode + StringDecoder.getDecodedStringCached("31557") + pageName + StringDecoder.getDecodedStringCached("31558") + isOnboarded + ")"
    }
}
