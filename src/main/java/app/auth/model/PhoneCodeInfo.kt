/*
 * Plain value pairing a phone number with an expiry time, without Moshi annotations.
 */
package app.auth.model

data class PhoneCodeInfo(
    val phone: String,
    val expiredTime: Long
)
