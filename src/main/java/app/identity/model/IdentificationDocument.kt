/*
 * Carries a single document number string, bound to the JSON key identificationDocumentNumber.
 */
package app.identity.model

import com.squareup.moshi.Json

data class IdentificationDocument(
    @Json(name = "identificationDocumentNumber") val identificationDocumentNumber: String,
)
