/*
 * Pairs an account with a destination bank code; both are non-null strings.
 */
package app.payment.model3

data class AccountBankRequest(
    val account: String,
    val destinationBankCode: String
)
