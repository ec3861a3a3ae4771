/*
 * Builds up a list of failures as a fluent chain. Each validate call returns the same validator,
 * so calls can be chained before asking isValid or hasError. Errors pile up across calls and are
 * never cleared, so each new validation needs a new instance.
 */
package com.app.feature.cashout.ui.transfermemberconfirmation.validation

/**
 * Checks a member transfer's input step by step; each failed check is remembered, and the input is
 * valid only when none failed.
 */
class TransferValidator {

    enum class ValidationError {
        PHONE_IS_BLANK,
        AMOUNT_IS_BLANK,
        AMOUNT_BELOW_MIN_LIMIT,
        AMOUNT_MORE_THAN_MAX_LIMIT,
        INSUFFICIENT_BALANCE
    }

    /**
     * This is a set, so repeating a failed check records the error once.
     */
    private val errors = mutableSetOf<ValidationError>()

    private fun check(failed: Boolean, error: ValidationError): TransferValidator {
        if (failed) errors.add(error)
        return this
    }

    fun validatePhoneNotBlank(phoneNumber: String) = check(phoneNumber.isBlank(), ValidationError.PHONE_IS_BLANK)

    fun validateAmountNotEmpty(amount: String) = check(amount.isBlank(), ValidationError.AMOUNT_IS_BLANK)

    /**
     * An amount equal to the limit passes: 10000 against minLimit 10000 adds nothing, while 9999
     * adds AMOUNT_BELOW_MIN_LIMIT.
     */
    fun validateAmountMoreThanOrEqualToMinLimit(amount: Double, minLimit: Double) =
        check(amount < minLimit, ValidationError.AMOUNT_BELOW_MIN_LIMIT)

    /**
     * An amount equal to maxLimit adds no error.
     */
    fun validateAmountLessThanMaxLimit(amount: Double, maxLimit: Double) =
        check(amount > maxLimit, ValidationError.AMOUNT_MORE_THAN_MAX_LIMIT)

    /**
     * An amount equal to the balance passes.
     */
    fun validateSufficientBalance(amount: Double, balance: Double) =
        check(amount > balance, ValidationError.INSUFFICIENT_BALANCE)

    fun hasError(error: ValidationError): Boolean = error in errors

    fun isValid(): Boolean = errors.isEmpty()
}
