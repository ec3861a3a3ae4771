/*
 * Holds identity card fields that Moshi fills from JSON keys with the same names, all as nullable
 * strings. A key missing from the JSON keeps its default, the text looked up under key 36749,
 * rather than becoming null. A key present with a JSON null still gives null. Five fields are also
 * exposed through peek methods, and toString joins every field with looked-up labels.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Each default calls StringLookup on its own, so every missing field gets a separate lookup result
 * when the object is built.
 */
data class IdCard(
    @Json(name = "address") val address: String? = StringLookup.lookup("36749"),
    @Json(name = "occupation") val occupation: String? = StringLookup.lookup("36749"),
    @Json(name = "gender") val gender: String? = StringLookup.lookup("36749"),
    @Json(name = "city") val city: String? = StringLookup.lookup("36749"),
    @Json(name = "idNumber") val idNumber: String? = StringLookup.lookup("36749"),
    @Json(name = "bloodType") val bloodType: String? = StringLookup.lookup("36749"),
    @Json(name = "birthPlaceBirthday") val birthPlaceBirthday: String? = StringLookup.lookup("36749"),
    @Json(name = "religion") val religion: String? = StringLookup.lookup("36749"),
    @Json(name = "expiryDate") val expiryDate: String? = StringLookup.lookup("36749"),
    @Json(name = "rtrw") val rtrw: String? = StringLookup.lookup("36749"),
    @Json(name = "province") val province: String? = StringLookup.lookup("36749"),
    @Json(name = "nationality") val nationality: String? = StringLookup.lookup("36749"),
    @Json(name = "district") val district: String? = StringLookup.lookup("36749"),
    @Json(name = "name") val name: String? = StringLookup.lookup("36749"),
    @Json(name = "village") val village: String? = StringLookup.lookup("36749"),
    @Json(name = "maritalStatus") val maritalStatus: String? = StringLookup.lookup("36749"),
) {
    fun peekProvince(): String? = province
    fun peekDistrict(): String? = district
    fun peekVillage(): String? = village
    fun peekNationality(): String? = nationality
    fun peekName(): String? = name
    
    /**
     * Labels keyed 36750 through 36765 come before the sixteen fields, one label each, in
     * declaration order. The text ends with a closing parenthesis, and a null field appears as
     * null.
     */
    override fun toString(): String =
        StringLookup.lookup("36750") + address + StringLookup.lookup("36751") + occupation +
            StringLookup.lookup("36752") + gender + StringLookup.lookup("36753") + city +
            StringLookup.lookup("36754") + idNumber + StringLookup.lookup("36755") + bloodType +
            StringLookup.lookup("36756") + birthPlaceBirthday + StringLookup.lookup("36757") + religion +
            StringLookup.lookup("36758") + expiryDate + StringLookup.lookup("36759") + rtrw +
            StringLookup.lookup("36760") + province + StringLookup.lookup("36761") + nationality +
            StringLookup.lookup("36762") + district + StringLookup.lookup("36763") + name +
            StringLookup.lookup("36764") + village + StringLookup.lookup("36765") + maritalStatus +
            ")"
}
