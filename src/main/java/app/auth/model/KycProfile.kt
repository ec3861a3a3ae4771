/*
 * Holds one KYC record of identity-document, personal and address fields, mapped by Moshi from
 * same-named JSON keys. The properties are mutable and nullable, so any field may be absent or
 * reassigned after parsing. The getter functions return single address fields unchanged, including
 * null, and toString renders every field in declaration order between decoded label fragments.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * KYC identity and address data. Every field is optional and defaults to null.
 */
data class KycProfile(
    @field:Json(name = "kycId") var kycId: Long? = null,
    @field:Json(name = "identificationDocumentType") var identificationDocumentType: String? = null,
    @field:Json(name = "identificationDocumentNumber") var identificationDocumentNumber: String? = null,
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "placeOfBirth") var placeOfBirth: String? = null,
    @field:Json(name = "dateOfBirth") var dateOfBirth: String? = null,
    @field:Json(name = "nationality") var nationality: String? = null,
    @field:Json(name = "gender") var gender: String? = null,
    @field:Json(name = "profession") var profession: String? = null,
    @field:Json(name = "province") var province: String? = null,
    @field:Json(name = "city") var city: String? = null,
    @field:Json(name = "district") var district: String? = null,
    @field:Json(name = "village") var village: String? = null,
    @field:Json(name = "address") var address: String? = null,
    @field:Json(name = "rtNumber") var rtNumber: String? = null,
    @field:Json(name = "rwNumber") var rwNumber: String? = null,
    @field:Json(name = "postalCode") var postalCode: String? = null,
    @field:Json(name = "regionId") var regionId: String? = null,
) {
    // Accessors for single address fields.
    fun getCityName(): String? = city
    /**
     * Returns village as stored, with no fallback to district or city, so callers must handle
     * null.
     */
    fun getVillageName(): String? = village
    /**
     * Only the RT number has a getter here; rwNumber is read through its property.
     */
    fun getRtNumberValue(): String? = rtNumber
    fun getDistrictName(): String? = district
    /**
     * Returns the raw address line without appending village, district, city or postal code.
     */
    fun getAddressLine(): String? = address

    /**
     * Concatenates all eighteen field values in declaration order, each preceded by a decoded
     * fragment. Null fields appear as the text null through string concatenation.
     */
    override fun toString(): String =
        StringDecoder.decode("45813") + kycId + StringDecoder.decode("45814") + identificationDocumentType +
            StringDecoder.decode("45815") + identificationDocumentNumber + StringDecoder.decode("45816") + name +
            StringDecoder.decode("45817") + placeOfBirth + StringDecoder.decode("45818") + dateOfBirth +
            StringDecoder.decode("45819") + nationality + StringDecoder.decode("45820") + gender +
            StringDecoder.decode("45821") + profession + StringDecoder.decode("45822") + province +
            StringDecoder.decode("45823") + city + StringDecoder.decode("45824") + district +
            StringDecoder.decode("45825") + village + StringDecoder.decode("45826") + address +
            StringDecoder.decode("45827") + rtNumber + StringDecoder.decode("45828") + rwNumber +
            StringDecoder.decode("45829") + postalCode + StringDecoder.decode("45830") + regionId + ")"
}
