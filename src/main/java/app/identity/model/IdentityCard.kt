/*
 * Holds one identity card record that Moshi maps from JSON, each property bound to the key of the
 * same name. Every field is a non-null string except fifSalesId, which may be null. bloodType also
 * has a constructor default, so a missing key can fall back to a value fetched through
 * StringLookup instead of failing.
 */
package app.identity.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Being a data class, equals, hashCode, toString and copy cover all twenty constructor properties,
 * including the nullable fifSalesId.
 */
data class IdentityCard(
    @Json(name = "nik") val nik: String,
    @Json(name = "fullName") val fullName: String,
    @Json(name = "birthDay") val birthDay: String,
    @Json(name = "birthPlace") val birthPlace: String,
    @Json(name = "nationality") val nationality: String,
    @Json(name = "religion") val religion: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "maritalStatus") val maritalStatus: String,
    @Json(name = "province") val province: String,
    @Json(name = "district") val district: String,
    @Json(name = "subDistrict") val subDistrict: String,
    @Json(name = "urbanVillage") val urbanVillage: String,
    @Json(name = "address") val address: String,
    @Json(name = "bloodType") val bloodType: String = (StringLookup.getDecodedStringCached("33327")),
    @Json(name = "neighborhood") val neighborhood: String,
    @Json(name = "expiryDate") val expiryDate: String,
    @Json(name = "motherMaidenName") val motherMaidenName: String,
    @Json(name = "zipCode") val zipCode: String,
    @Json(name = "dateIssuing") val dateIssuing: String,
    @Json(name = "fifSalesId") val fifSalesId: String?,
) {
    // Additional accessors returning the same properties
    fun getSubDistrictAlias(): String = subDistrict
    fun getAddressAlias(): String = address
    fun getNeighborhoodAlias(): String = neighborhood
    fun getUrbanVillageAlias(): String = urbanVillage
    /**
     * Returns the parsed bloodType, or the StringLookup default when the key was absent.
     */
    fun getBloodTypeAlias(): String = bloodType
}
