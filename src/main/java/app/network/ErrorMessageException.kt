package app.network

import java.io.IOException

/**
 * An error whose message is the text to show to the user.
 */
class ErrorMessageException(override val message: String?) : IOException(message)
