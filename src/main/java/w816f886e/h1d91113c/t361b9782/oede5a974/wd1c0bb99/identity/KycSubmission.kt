/*
 * Holds the personal, identity document, address and photo fields of a KYC request as a
 * Moshi-mapped data class, with each @Json name equal to its property name. It replaces the
 * generated toString with one whose label text comes from StringLookup. Every field must be
 * supplied except jobId, regionId, source and upgradeMethod, which may be null.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Personal, identity document and address details sent for KYC, with the attached photos.
 */
data class KycSubmission(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "name") val name: String,
    @Json(name = "identificationDocumentType") val identificationDocumentType: String,
    @Json(name = "identificationDocumentNumber") val identificationDocumentNumber: String,
    @Json(name = "additionalDocumentType") val additionalDocumentType: String,
    @Json(name = "additionalDocumentNumber") val additionalDocumentNumber: String,
    @Json(name = "placeOfBirth") val placeOfBirth: String,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "nationality") val nationality: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "profession") val profession: String,
    @Json(name = "jobId") val jobId: String?,
    @Json(name = "country") val country: String,
    @Json(name = "province") val province: String,
    @Json(name = "city") val city: String,
    @Json(name = "district") val district: String,
    @Json(name = "village") val village: String,
    @Json(name = "address") val address: String,
    @Json(name = "rtNumber") val rtNumber: String,
    @Json(name = "rwNumber") val rwNumber: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "regionId") val regionId: String?,
    @Json(name = "kycPhoto") val kycPhoto: List<FileAttachment>,
    @Json(name = "source") val source: String?,
    @Json(name = "upgradeMethod") val upgradeMethod: String?,
) {
    /**
     * Overrides the data class's generated toString so that the text around each value comes from
     * StringLookup instead of the property names; equals, hashCode and copy are unaffected.
     */
    override fun toString(): String {
        // Alternates one looked-up fragment with one property, in declaration order, and ends with
        // a literal closing parenthesis. A null jobId, regionId, source or upgradeMethod is
        // appended as the text null, because String plus accepts a nullable argument. kycPhoto is
        // rendered by the List's own toString, bracketed and comma-separated, using each
        // attachment's toString. Every call makes one StringLookup call per property, 25 in all.
        return StringLookup.get("39911") + phoneNumber + StringLookup.get("39912") + name +
            StringLookup.get("39913") + identificationDocumentType + StringLookup.get("39914") +
            identificationDocumentNumber + StringLookup.get("39915") + additionalDocumentType +
            StringLookup.get("39916") + additionalDocumentNumber + StringLookup.get("39917") + placeOfBirth +
            StringLookup.get("39918") + dateOfBirth + StringLookup.get("39919") + nationality +
            StringLookup.get("39920") + gender + StringLookup.get("39921") + profession +
            StringLookup.get("39922") + jobId + StringLookup.get("39923") + country +
            StringLookup.get("39924") + province + StringLookup.get("39925") + city +
            StringLookup.get("39926") + district + StringLookup.get("39927") + village +
            StringLookup.get("39928") + address + StringLookup.get("39929") + rtNumber +
            StringLookup.get("39930") + rwNumber + StringLookup.get("39931") + postalCode +
            StringLookup.get("39932") + regionId + StringLookup.get("39933") + kycPhoto +
            StringLookup.get("39934") + source + StringLookup.get("39935") + upgradeMethod + ")"
    }

}
