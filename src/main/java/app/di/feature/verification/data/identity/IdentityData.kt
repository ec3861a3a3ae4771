package app.di.feature.verification.data.identity

import com.squareup.moshi.Json

/**
 * The identity data a KYC partner holds for the user, as the auto-preferred form is filled from it
 * (IdentityCard.from).
 */
data class IdentityData(
    @Json(name = "identificationDocumentNumber") val identificationDocumentNumber: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "placeOfBirth") val placeOfBirth: String? = null,
    @Json(name = "dateOfBirth") val dateOfBirth: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "maritalStatus") val maritalStatus: String? = null,
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "profession") val profession: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "district") val district: String? = null,
    @Json(name = "village") val village: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "rtNumber") val rtNumber: String? = null,
    @Json(name = "rwNumber") val rwNumber: String? = null
)
