/*
 * Each dialog keeps only resource ids. Its texts are resolved through the Context passed in, so a
 * caller needs a live Context. The icon id is public and is used as it stands.
 */
package app.biller.model

import android.content.Context
import app.di.R

/** The fixed biller error dialogs: the illustration, title, message and button label of each. */
enum class ErrorType(val icon: Int, private val title: Int, private val message: Int, private val firstButtonTitle: Int) {
    /**
     * The only kind whose button label offers a retry.
     */
    CONNECTION_LOST(R.drawable.ic_connection_lost, R.string.title_connection_lost, R.string.description_connection_lost, R.string.try_again),
    GENERAL_ERROR(R.drawable.ic_general_error_system_issue, R.string.msg_general_error_title, R.string.msg_general_error, R.string.button_ok);

    /**
     * Each getter is a plain string-resource lookup with no formatting arguments.
     */
    fun getTitle(context: Context): String = context.getString(title)

    fun getMessage(context: Context): String = context.getString(message)

    fun getFirstButtonTitle(context: Context): String = context.getString(firstButtonTitle)
}
