/*
 * Holds one identity card's details as Moshi maps them to and from JSON: every field is a non-null
 * String kept as received, and each property's JSON key is fixed by its @Json name.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import com.squareup.moshi.Json

data class IdCardData(

    @Json(name = "identificationDocumentType") val identificationDocumentType: String,
    @Json(name = "identificationDocumentNumber") val identificationDocumentNumber: String,
    @Json(name = "name") val name: String,
    @Json(name = "placeOfBirth") val placeOfBirth: String,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "nationality") val nationality: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "profession") val profession: String,
    @Json(name = "province") val province: String,
    @Json(name = "city") val city: String,
    @Json(name = "district") val district: String,
    @Json(name = "village") val village: String,
    @Json(name = "address") val address: String,
    @Json(name = "rtNumber") val rtNumber: String,
    @Json(name = "rwNumber") val rwNumber: String,
    @Json(name = "maritalStatus") val maritalStatus: String,
    @Json(name = "bloodType") val bloodType: String,
    @Json(name = "religion") val religion: String,
    @Json(name = "uri") val base64Image: String,
)
