package app.payment.method.domain.enums

/** Error codes with which the PayLater inquiry refuses one transaction while the account stays usable. */
enum class TransactionLimitCode {
    NOT_ENOUGH_LIMIT, LIMIT_IS_EMPTY, MCC_IS_HIGH, TRANSACTION_IS_BELOW_MINIMUM_AMOUNT, MERCHANT_IS_NOT_ALLOWED;

    val code: String get() = name
}
