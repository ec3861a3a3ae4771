package app.network

import java.io.IOException

/**
 * A 422 answer: the server could not process the request.
 */
class UnprocessableException(override val message: String?) : IOException(message)
