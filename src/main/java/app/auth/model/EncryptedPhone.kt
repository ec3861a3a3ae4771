/*
 * Holds a phone number together with its encrypted form as one immutable value.
 */
package app.auth.model

data class EncryptedPhone(
    val phoneNumber: String,
    val encryptedData: String
)
