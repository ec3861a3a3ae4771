/*
 * Validates a transfer's phone number and amount against fixed limits and the view model's
 * balance, then reports the result through one-shot events. Any amount-specific message event is
 * posted before validationResult. validationResult is always set to the overall verdict.
 */
package app.cashout.ui.transfermemberconfirmation

import app.core.event.Event
import com.app.feature.cashout.ui.transfermemberconfirmation.validation.TransferValidator

internal fun transferValidationTask(
    phoneNumber: String,
    amountAsString: String,
    amount: Double,
    viewModel: CashoutTransferViewModel
) {
    // The limits 1.0 and 1.0E7 are repeated in the events below, so change both places together.
    val validator = TransferValidator()
        .validatePhoneNotBlank(phoneNumber)
        .validateAmountNotEmpty(amountAsString)
        .validateAmountMoreThanOrEqualToMinLimit(amount, 1.0)
        .validateAmountLessThanMaxLimit(amount, 1.0E7)
        .validateSufficientBalance(amount, viewModel.balance)

    // A blank amount shows no amount message; otherwise only the first failing check is reported
    if (!validator.hasError(TransferValidator.ValidationError.AMOUNT_IS_BLANK)) {
        if (validator.hasError(TransferValidator.ValidationError.AMOUNT_BELOW_MIN_LIMIT)) {
            // For example, an amount of 0.5 fails the 1.0 minimum, so only this event fires even
            // if the balance is also too low.
            viewModel.amountMinLimitEvent.value = Event(1.0)
        } else if (validator.hasError(TransferValidator.ValidationError.AMOUNT_MORE_THAN_MAX_LIMIT)) {
            viewModel.amountMaxLimitEvent.value = Event(1.0E7)
        } else if (validator.hasError(TransferValidator.ValidationError.INSUFFICIENT_BALANCE)) {
            viewModel.insufficientBalanceEvent.value = Event(Unit)
        }
    }
    viewModel.validationResult.value = Event(validator.isValid())
}
