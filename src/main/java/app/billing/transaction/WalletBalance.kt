/*
 * Carries a wallet balance as a Long that stays null when no value is given.
 */
package app.billing.transaction

data class WalletBalance(
    val balance: Long? = null,
)
