/*
 * Carries one formatted phone number, which defaults to a looked-up string; toString appends it
 * and ")" to another looked-up prefix.
 */
package app.paylater.landing.model

import app.strings.StringLookup

data class PhoneNumberPayload(
    val formattedPhoneNumber: String = StringLookup.getDecodedStringCached("43897")
) {
    override fun toString(): String =
        StringLookup.getDecodedStringCached("43899") + "$formattedPhoneNumber)"
}
