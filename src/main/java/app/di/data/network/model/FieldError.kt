package app.di.data.network.model

import app.di.data.model.KeyValuePair
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Represents a validation error on a specific field.
 * @property code Error code.
 * @property objectName The name of the object that failed validation.
 * @property field The field name (if the error is for a specific property).
 * @property rejectValue The rejected value that failed validation.
 * @property defaultMessage Error message.
 * @property additionalData Optional additional metadata as list of key-value pairs.
 */
data class FieldError(
    @field:Json(name = "code") val code: String? = null,
    @field:Json(name = "objectName") val objectName: String? = null,
    @field:Json(name = "defaultMessage") val defaultMessage: String? = null,
    @field:Json(name = "field") val field: String? = null,
    @field:Json(name = "rejectValue") val rejectValue: String? = null,
    @field:Json(name = "additionalData") val additionalData: List<KeyValuePair>? = null,
) {
    /**
     * Fields print in constructor order, so defaultMessage comes before field. Null values print
     * as "null", and additionalData prints through the list's own toString. equals and hashCode
     * stay generated, so they cover all six fields, including the list's elements.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("60180") +
            code +
            StringLookup.getDecodedStringCached("60181") +
            objectName +
            StringLookup.getDecodedStringCached("60182") +
            defaultMessage +
            StringLookup.getDecodedStringCached("60183") +
            field +
            StringLookup.getDecodedStringCached("60184") +
            rejectValue +
            StringLookup.getDecodedStringCached("60185") +
            additionalData +
            ")"
}
