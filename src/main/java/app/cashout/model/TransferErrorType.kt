/*
 * Each entry pairs one illustration with a title and a message string resource. The title and
 * message ids are private, so callers get text only through the getters, which resolve it with a
 * Context. All four entries use the same illustration and the same button label, so they differ
 * only in their title and message.
 */
package app.cashout.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.di.R

/** The refusals a transfer form shows in its info sheet: illustration, title, message and button. */
enum class TransferErrorType(
    @DrawableRes val icon: Int,
    @StringRes private val title: Int,
    @StringRes private val message: Int,
) {
    InvalidTransferMemberDestination(
        R.drawable.ic_illustration_error,
        R.string.transfer_error_invalid_destination_title,
        R.string.transfer_error_invalid_destination_message
    ),
    CannotTransferToSelf(
        R.drawable.ic_illustration_error,
        R.string.transfer_error_self_title,
        R.string.transfer_error_self_message
    ),
    PhoneNumberNotRegistered(
        R.drawable.ic_illustration_error,
        R.string.transfer_error_not_registered_title,
        R.string.transfer_error_not_registered_message
    ),
    VerifyBankTooMuch(
        R.drawable.ic_illustration_error,
        R.string.transfer_error_verify_bank_too_much_title,
        R.string.transfer_error_verify_bank_too_much_message
    );

    /**
     * Resolved against the given context each time, so the text follows that context's locale and
     * configuration.
     */
    fun getTitle(context: Context): String = context.getString(title)

    fun getMessage(context: Context): String = context.getString(message)

    /**
     * Not stored per entry: every refusal shows the same button label.
     */
    fun getFirstButtonTitle(context: Context): String = context.getString(R.string.transfer_error_button)
}
