/*
 * Holds the profile fields sent with a profile-loaded analytics event; every field is non-null
 * text except the email-verified flag.
 */
package app.analytics.settings

data class ProfileLoadedDto(
    val firstName: String,
    val membershipId: String,
    val email: String,
    /**Masked Number**/
    val maskedPhoneNumber: String,
    val gender: String,
    val membershipLevel: String,
    val village: String,
    val district: String,
    val city: String,
    val province: String,
    val postalCode: String,
    val isEmailVerified: Boolean
)
