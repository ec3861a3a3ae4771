/*
 * Holds an account balance as a Double that defaults to zero.
 */
package app.wallet.security

data class AccountBalance(
    val balance: Double = 0.0
)
