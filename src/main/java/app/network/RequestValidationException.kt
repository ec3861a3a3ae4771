package app.network

import java.io.IOException

/**
 * A request the server refused as invalid.
 */
class RequestValidationException(override val message: String) : IOException(message)
