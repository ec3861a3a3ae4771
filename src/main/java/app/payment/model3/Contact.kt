/*
 * Moshi-mapped contact record pairing a phone number and name with their masked forms.
 */
package app.payment.model3

import com.squareup.moshi.Json

data class Contact(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "name") val name: String,
    @Json(name = "maskName") val maskName: String,
    @Json(name = "maskPhoneNumber") val maskPhoneNumber: String,
)
