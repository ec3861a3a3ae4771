/*
 * Holds one formatted phone number, which defaults to a looked-up string; toString appends it and
 * ")" to a separate looked-up prefix.
 */
package app.paylater.landing.model

import app.strings.StringLookup

data class PhoneNumberRequest(
    val formattedPhoneNumber: String = StringLookup.getDecodedStringCached("43967")
) {
    override fun toString(): String =
        StringLookup.getDecodedStringCached("43969") + "$formattedPhoneNumber)"
}
