/*
 * Holds thirteen required string fields of an identity and address record, from name down to
 * postal code. Unlike the sibling classes, it has no @Json names. As a data class, its equality
 * and hashing cover every field.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder

data class PersonalDetails(
    val name: String,
    val placeOfBirth: String,
    val dateOfBirth: String,
    val gender: String,
    val occupation: String,
    val province: String,
    val city: String,
    val district: String,
    val village: String,
    val address: String,
    val rtNumber: String,
    val rwNumber: String,
    val postalCode: String
) {
    override fun toString(): String {
        // Each field is appended in declaration order after its own decoded piece, one id per
        // field from 38016 to 38028, so a new field needs a new id here as well.
        return StringDecoder.decodeStringCached("38016") + name + StringDecoder.decodeStringCached("38017") + placeOfBirth +
            StringDecoder.decodeStringCached("38018") + dateOfBirth + StringDecoder.decodeStringCached("38019") + gender +
            StringDecoder.decodeStringCached("38020") + occupation + StringDecoder.decodeStringCached("38021") + province +
            StringDecoder.decodeStringCached("38022") + city + StringDecoder.decodeStringCached("38023") + district +
            StringDecoder.decodeStringCached("38024") + village + StringDecoder.decodeStringCached("38025") + address +
            StringDecoder.decodeStringCached("38026") + rtNumber + StringDecoder.decodeStringCached("38027") + rwNumber +
            StringDecoder.decodeStringCached("38028") + postalCode + ")"
    }
}
