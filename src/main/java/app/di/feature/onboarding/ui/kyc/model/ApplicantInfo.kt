/*
 * Holds an applicant's fifteen personal and identity fields as mutable String properties, which
 * any holder of the instance can change after construction. As a data class it gets equals,
 * hashCode and copy over all fifteen fields, while toString is overridden.
 */
package app.di.feature.onboarding.ui.kyc.model

import app.strings.StringDecoder

// Data class for applicant's personal information
data class ApplicantInfo(
    var name: String,
    var livingAddress: String,
    var province: String,
    var city: String,
    var district: String,
    var village: String,
    var postalCode: String,
    var nationality: String,
    var idType: String,
    var idNumber: String,
    var birthdate: String,
    var placeOfBirth: String,
    var phoneNumber: String,
    var account: String,
    var email: String
) {
    // Plain accessors returning the same values as the property getters
    fun getBirthdateValue(): String = birthdate
    /**
     * The Value suffix keeps these names apart from the JVM getters Kotlin generates for the
     * properties, such as getBirthdate, which would otherwise clash.
     */
    fun getPhoneNumberValue(): String = phoneNumber
    fun getEmailValue(): String = email
    fun getPlaceOfBirthValue(): String = placeOfBirth
    fun getAccountValue(): String = account
    
    override fun toString(): String {
        // The decoded fragment keys run in sequence, in constructor-parameter order, and each
        // fragment comes before its field. Fields are appended as stored, and the closing
        // parenthesis is literal.
        return StringDecoder.decode("41335") + name + StringDecoder.decode("41336") + livingAddress + StringDecoder.decode("41337") + province + StringDecoder.decode("41338") + city + StringDecoder.decode("41339") + district + StringDecoder.decode("41340") + village + StringDecoder.decode("41341") + postalCode + StringDecoder.decode("41342") + nationality + StringDecoder.decode("41343") + idType + StringDecoder.decode("41344") + idNumber + StringDecoder.decode("41345") + birthdate + StringDecoder.decode("41346") + placeOfBirth + StringDecoder.decode("41347") + phoneNumber + StringDecoder.decode("41348") + account + StringDecoder.decode("41349") + email + ")"
    }
}
