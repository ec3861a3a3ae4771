/*
 * Holds twenty identity-card fields as mutable strings, each defaulting to a string decoded
 * through StringLookup, and renders them all as one line of text in toString. As a data class, its
 * equals, hashCode and copy cover all twenty constructor fields.
 */
package app.ui.loanapplication

import app.strings.StringLookup

/**
 * Every default uses the same lookup key, so a new instance starts with all fields equal to one
 * another. Because the fields are var, hashCode changes whenever a field is reassigned.
 */
data class IdentityCard(
    var address: String = StringLookup.getDecodedStringCached("35541"),
    var occupation: String = StringLookup.getDecodedStringCached("35541"),
    var gender: String = StringLookup.getDecodedStringCached("35541"),
    var subDistrict: String = StringLookup.getDecodedStringCached("35541"),
    var idNumber: String = StringLookup.getDecodedStringCached("35541"),
    var bloodType: String = StringLookup.getDecodedStringCached("35541"),
    var birthPlace: String = StringLookup.getDecodedStringCached("35541"),
    var birthDay: String = StringLookup.getDecodedStringCached("35541"),
    var religion: String = StringLookup.getDecodedStringCached("35541"),
    var expiryDate: String = StringLookup.getDecodedStringCached("35541"),
    var rtrw: String = StringLookup.getDecodedStringCached("35541"),
    var province: String = StringLookup.getDecodedStringCached("35541"),
    var nationality: String = StringLookup.getDecodedStringCached("35541"),
    var district: String = StringLookup.getDecodedStringCached("35541"),
    var fullName: String = StringLookup.getDecodedStringCached("35541"),
    var urbanVillage: String = StringLookup.getDecodedStringCached("35541"),
    var maritalStatus: String = StringLookup.getDecodedStringCached("35541"),
    var motherMaidenName: String = StringLookup.getDecodedStringCached("35541"),
    var zipCode: String = StringLookup.getDecodedStringCached("35541"),
    var dateIssuing: String = StringLookup.getDecodedStringCached("35541")
) {
    // Returns rtrw as stored, with no formatting. The alias getters below work the same way, each
    // returning its field unchanged alongside the generated property accessor.
    fun getRtrwCode(): String {
        return rtrw
    }
    fun getNationalityCode(): String {
        return nationality
    }
    // Returns fullName under a different method name and does not change the value.
    fun getFullNameAlias(): String {
        return fullName
    }
    fun getProvinceCode(): String {
        return province
    }
    fun getDistrictCode(): String {
        return district
    }
    // Interleaves twenty decoded labels, fetched with keys 35582 through 35601 in constructor
    // order, with the raw field values, and ends with a literal ")". A new field needs its own
    // label lookup added here in the same position.
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("35582") + address + StringLookup.getDecodedStringCached("35583") + occupation + StringLookup.getDecodedStringCached("35584") + gender + StringLookup.getDecodedStringCached("35585") + subDistrict + StringLookup.getDecodedStringCached("35586") + idNumber + StringLookup.getDecodedStringCached("35587") + bloodType + StringLookup.getDecodedStringCached("35588") + birthPlace + StringLookup.getDecodedStringCached("35589") + birthDay + StringLookup.getDecodedStringCached("35590") + religion + StringLookup.getDecodedStringCached("35591") + expiryDate + StringLookup.getDecodedStringCached("35592") + rtrw + StringLookup.getDecodedStringCached("35593") + province + StringLookup.getDecodedStringCached("35594") + nationality + StringLookup.getDecodedStringCached("35595") + district + StringLookup.getDecodedStringCached("35596") + fullName + StringLookup.getDecodedStringCached("35597") + urbanVillage + StringLookup.getDecodedStringCached("35598") + maritalStatus + StringLookup.getDecodedStringCached("35599") + motherMaidenName + StringLookup.getDecodedStringCached("35600") + zipCode + StringLookup.getDecodedStringCached("35601") + dateIssuing + ")"
    }
}
