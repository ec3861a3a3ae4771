/*
 * Holds one backend error entry (code, type and text), filled from the JSON fields of those names
 * through Moshi field annotations, with every property defaulting to the same StringLookup value.
 * Equality and hashing cover all three properties, and toString joins looked-up label fragments
 * with the values.
 */
package app.di.data.network.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Error detail for backend error responses.
 * @property code Error code string.
 * @property type Error type string.
 * @property text Error message.
 */
data class ErrorDetail(
    @field:Json(name = "code") val code: String = StringLookup.getDecodedStringCached("60078"),
    @field:Json(name = "type") val type: String = StringLookup.getDecodedStringCached("60078"),
    @field:Json(name = "text") val text: String = StringLookup.getDecodedStringCached("60078"),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetail) return false
        if (code != other.code) return false
        if (type != other.type) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Folds the three hashes in declaration order with a multiplier of 31, so instances equal
     * under equals hash alike; hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * Alternates looked-up label fragments with each property value, closing with a parenthesis.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("60082") +
            code +
            StringLookup.getDecodedStringCached("60083") +
            type +
            StringLookup.getDecodedStringCached("60084") +
            text +
            ")"
}
