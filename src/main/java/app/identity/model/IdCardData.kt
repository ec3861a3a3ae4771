/*
 * Holds the fields of an identity card as immutable strings, with Moshi mapping each property to
 * the JSON key named in its annotation. A few read methods expose the address and validity fields.
 */
package app.identity.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Every parameter defaults to the same string, looked up through StringDecoder's cache under one
 * shared key, so any field left out at construction gets that identical value. The birthday
 * property binds to the JSON key birthDay, which differs from the property name in case.
 */
data class IdCardData(
    @Json(name = "nik") val nik: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "fullName") val fullName: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "birthDay") val birthday: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "birthPlace") val birthPlace: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "occupation") val occupation: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "nationality") val nationality: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "religion") val religion: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "gender") val gender: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "maritalStatus") val maritalStatus: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "bloodType") val bloodType: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "province") val province: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "zipCode") val zipCode: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "address") val address: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "neighborhood") val neighborhood: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "expiryDate") val expiryDate: String = StringDecoder.getDecodedStringCached("31950"),
    @Json(name = "dateIssuing") val dateIssuing: String = StringDecoder.getDecodedStringCached("31950")
) {
    // The read methods return the stored properties unchanged, with no validation, trimming or
    // formatting.
    fun readProvince(): String = province
    fun readAddress(): String = address
    fun readExpiryDate(): String = expiryDate
    fun readZipCode(): String = zipCode
    fun readNeighborhood(): String = neighborhood
}
