/*
 * Wraps one nik string; toString joins a looked-up prefix, the value and ")".
 */
package app.paylater.landing.model

import app.strings.StringLookup

data class NikRequest(val nik: String) {
    override fun toString(): String = StringLookup.getDecodedStringCached("43824") + "$nik)"
}
