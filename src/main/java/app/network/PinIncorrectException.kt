package app.network

import java.io.IOException

/**
 * A wrong PIN.
 */
class PinIncorrectException(override val message: String) : IOException(message)
