package app.ui.account.profile

data class AccountLimits(
    val account: String,
    val maximumBalance: Double,
    val maximumBalanceAdd: Double,
    val totalBalanceAdd: Double
) {
    companion object AccountLimitsFactory {
        /**
         * Copies the four fields from the response one to one, with no conversion, rounding or
         * checks, so any limit values pass through unchanged.
         */
        fun from(source: app.auth.model.AccountBalanceResponse): AccountLimits {
            return AccountLimits(
                account = source.account,
                maximumBalance = source.maximumBalance,
                maximumBalanceAdd = source.maximumBalanceAdd,
                totalBalanceAdd = source.totalBalanceAdd
            )
        }
    }
}
