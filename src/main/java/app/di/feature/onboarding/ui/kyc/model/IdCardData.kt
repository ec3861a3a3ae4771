/*
 * Builds IdCardData, a mutable record of identity-card fields, from two sources: a KYC partner's
 * IdentityCard and an OCR result of type IdCardData2. Both companion factories start from a
 * default instance in which every field holds the same StringDecoder value. They copy fields
 * across, run fixed literal replacements on city, province, district and village, and rewrite the
 * id number with a regex. They then reformat the birth date from one SimpleDateFormat pattern to
 * another. Any field a factory does not assign keeps the default, and the OCR path first splits
 * combined fields at delimiters.
 */
package app.di.feature.onboarding.ui.kyc.model

import app.strings.StringDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Represents the structured data of an identity card. */
data class IdCardData(
    var address: String = StringDecoder.getDecodedStringCached("40587"),
    var occupation: String = StringDecoder.getDecodedStringCached("40587"),
    var gender: String = StringDecoder.getDecodedStringCached("40587"),
    var city: String = StringDecoder.getDecodedStringCached("40587"),
    var idNumber: String = StringDecoder.getDecodedStringCached("40587"),
    var bloodType: String = StringDecoder.getDecodedStringCached("40587"),
    var birthPlace: String = StringDecoder.getDecodedStringCached("40587"),
    var birthDate: String = StringDecoder.getDecodedStringCached("40587"),
    var religion: String = StringDecoder.getDecodedStringCached("40587"),
    var expiryDate: String = StringDecoder.getDecodedStringCached("40587"),
    var rt: String = StringDecoder.getDecodedStringCached("40587"),
    var rw: String = StringDecoder.getDecodedStringCached("40587"),
    var province: String = StringDecoder.getDecodedStringCached("40587"),
    var nationality: String = StringDecoder.getDecodedStringCached("40587"),
    var district: String = StringDecoder.getDecodedStringCached("40587"),
    var name: String = StringDecoder.getDecodedStringCached("40587"),
    var village: String = StringDecoder.getDecodedStringCached("40587"),
    var maritalStatus: String = StringDecoder.getDecodedStringCached("40587"),
    var postalCode: String = StringDecoder.getDecodedStringCached("40587")
) {
    // Plain accessors for the RT/RW and region fields
    fun getRtNumber() = rt
    fun getRwNumber() = rw
    fun getProvinceName() = province
    fun getDistrictName() = district
    fun getNationalityName() = nationality

    /**
     * Each factory here builds a fresh IdCardData per call, and each SimpleDateFormat is created
     * inside the call, so no formatter state is shared between calls.
     */
    companion object {

        /**
         * Converts the identity card data returned by the KYC partner.
         */
        fun fromKycPartner(res: app.di.feature.onboarding.ui.kyc.model.IdentityCard): IdCardData {
            // Starting from the default instance means bloodType, expiryDate and postalCode keep
            // the shared default value, because this path never assigns them.
            val data = IdCardData()
            data.address = res.address
            data.occupation = res.occupation
            data.gender = res.gender
            // The replacements run in sequence, so each later pair sees text already changed by
            // the earlier ones. String.replace swaps every literal occurrence, not just the first,
            // and the same applies to the province, district and village chains.
            data.city = res.city
                .replace(StringDecoder.getDecodedStringCached("40216"), StringDecoder.getDecodedStringCached("40217"))
                .replace(StringDecoder.getDecodedStringCached("40218"), StringDecoder.getDecodedStringCached("40219"))
                .replace(StringDecoder.getDecodedStringCached("40220"), StringDecoder.getDecodedStringCached("40221"))

            // Regex.replace rewrites every match of the pattern, not only the first one.
            data.idNumber = res.idNumber.replace(
                Regex(StringDecoder.getDecodedStringCached("40222")), StringDecoder.getDecodedStringCached("40223")
            )
            data.birthPlace = res.placeOfBirth
            data.religion = res.religion
            data.rt = res.rt
            data.rw = res.rw
            data.province = res.province
                .replace(StringDecoder.getDecodedStringCached("40224"), StringDecoder.getDecodedStringCached("40225"))
                .replace(StringDecoder.getDecodedStringCached("40226"), StringDecoder.getDecodedStringCached("40227"))
                .replace(StringDecoder.getDecodedStringCached("40228"), StringDecoder.getDecodedStringCached("40229"))
            data.nationality = res.nationality
            data.district = res.district
                .replace(StringDecoder.getDecodedStringCached("40230"), StringDecoder.getDecodedStringCached("40231"))
                .replace(StringDecoder.getDecodedStringCached("40232"), StringDecoder.getDecodedStringCached("40233"))
            data.name = res.name
            data.village = res.village
                .replace(StringDecoder.getDecodedStringCached("40234"), StringDecoder.getDecodedStringCached("40235"))
                .replace(StringDecoder.getDecodedStringCached("40236"), StringDecoder.getDecodedStringCached("40237"))
                .replace(StringDecoder.getDecodedStringCached("40238"), StringDecoder.getDecodedStringCached("40239"))
            data.maritalStatus = res.maritalStatus

            // Handle Birth Date Parsing & Formatting
            val inputBirthDate = res.dateOfBirth
            // An empty dateOfBirth skips parsing entirely, leaving birthDate at the constructor
            // default.
            if (inputBirthDate.isNotEmpty()) {
                try {
                    // This input format uses the device's default locale, while the output format
                    // fixes an explicit Locale, so parsing can vary by device but the output
                    // language does not. SimpleDateFormat is lenient by default, so an
                    // out-of-range value such as day 32 rolls over into the next month instead of
                    // throwing.
                    val inputFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("40240"))
                    // parse(String) throws ParseException when the start of the text does not
                    // match, and it ignores trailing text after a match. It does not return null,
                    // which the !! below relies on.
                    val dateObj = inputFormat.parse(inputBirthDate)
                    val outputFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("40241"), Locale(StringDecoder.getDecodedStringCached("40242"), StringDecoder.getDecodedStringCached("40243")))
                    // Only ParseException is caught, so any other exception from building or using
                    // the formats propagates to the caller.
                    data.birthDate = outputFormat.format(dateObj!!)
                } catch (e: ParseException) {
                    // Unparseable date: fall back to the id number replacement value
                    data.birthDate = StringDecoder.getDecodedStringCached("40223")
                }
            }

            return data
        }

        fun fromOcr(res: IdCardData2): IdCardData {
            // postalCode is the only field this path leaves unassigned, so it keeps the default.
            val data = IdCardData()
            data.address = res.address
            data.occupation = res.occupation
            data.gender = res.gender
            data.city = res.city
                .replace(StringDecoder.getDecodedStringCached("40245"), StringDecoder.getDecodedStringCached("40246"))
                .replace(StringDecoder.getDecodedStringCached("40247"), StringDecoder.getDecodedStringCached("40248"))
                .replace(StringDecoder.getDecodedStringCached("40249"), StringDecoder.getDecodedStringCached("40250"))
            data.idNumber = res.idNumber.replace(
                Regex(StringDecoder.getDecodedStringCached("40251")), StringDecoder.getDecodedStringCached("40252")
                )
            data.bloodType = res.bloodType
            // substringBefore splits at the first occurrence of the delimiter, and when the
            // delimiter is absent the whole combined text becomes birthPlace.
            data.birthPlace = res.birthPlaceBirthday.substringBefore(StringDecoder.getDecodedStringCached("40253"))
            data.religion = res.religion
            // Unlike the birth date, expiryDate is copied exactly as the OCR result supplies it.
            data.expiryDate = res.expiryDate
            // Both halves split at the first delimiter, so for text A<delim>B, rt is A and rw is
            // B. With no delimiter, substringBefore and substringAfter (without a default) each
            // return the whole text, so rt and rw both equal the full field.
            data.rt = res.rtrw.substringBefore(StringDecoder.getDecodedStringCached("40254"))
            data.rw = res.rtrw.substringAfter(StringDecoder.getDecodedStringCached("40254"))
            data.province = res.province
                .replace(StringDecoder.getDecodedStringCached("40255"), StringDecoder.getDecodedStringCached("40256"))
                .replace(StringDecoder.getDecodedStringCached("40257"), StringDecoder.getDecodedStringCached("40258"))
                .replace(StringDecoder.getDecodedStringCached("40259"), StringDecoder.getDecodedStringCached("40260"))
            data.nationality = res.nationality
            data.district = res.district
                .replace(StringDecoder.getDecodedStringCached("40261"), StringDecoder.getDecodedStringCached("40262"))
                .replace(StringDecoder.getDecodedStringCached("40263"), StringDecoder.getDecodedStringCached("40264"))
            data.name = res.name
            data.village = res.village
                .replace(StringDecoder.getDecodedStringCached("40265"), StringDecoder.getDecodedStringCached("40266"))
                .replace(StringDecoder.getDecodedStringCached("40267"), StringDecoder.getDecodedStringCached("40268"))
                .replace(StringDecoder.getDecodedStringCached("40269"), StringDecoder.getDecodedStringCached("40270"))
            data.maritalStatus = res.maritalStatus
            // The birth date follows the delimiter in the combined place/date field
            val inputBirthDate = res.birthPlaceBirthday
                .substringAfter(StringDecoder.getDecodedStringCached("40253"), StringDecoder.getDecodedStringCached("40252"))
                .replace(StringDecoder.getDecodedStringCached("40271"), StringDecoder.getDecodedStringCached("40272"))
            // Handle Birth Date Parsing & Formatting
            if (inputBirthDate.isNotEmpty()) {
                // When the combined field lacks the delimiter, substringAfter returns its supplied
                // default instead. That default passes through the same replace and emptiness
                // check as a real date would.
                try {
                    // As in the partner path, parsing uses the default locale and lenient
                    // rollover, while output is fixed to the explicit Locale.
                    val inputFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("40273"))
                    val dateObj = inputFormat.parse(inputBirthDate)
                    val outputFormat = SimpleDateFormat(StringDecoder.getDecodedStringCached("40274"), Locale(StringDecoder.getDecodedStringCached("40275"), StringDecoder.getDecodedStringCached("40276")))
                    data.birthDate = outputFormat.format(dateObj!!)
                } catch (e: ParseException) {
                    // Unparseable date: fall back to the id number replacement value
                    data.birthDate = StringDecoder.getDecodedStringCached("40252")
                }
            }

            // The result is still fully mutable, since every property is a var, so callers can
            // overwrite any normalised value.
            return data
        }
    }
}
