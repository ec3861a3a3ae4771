/*
 * Holds an account name, a security key string and an issuer as mutable text.
 */
package app.wallet.security

data class OtpAccount(
    var account: String,
    var securityKey: String,
    var issuer: String
)
