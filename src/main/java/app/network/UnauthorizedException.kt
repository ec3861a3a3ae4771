package app.network

import java.io.IOException

/**
 * A 401 answer or an expired login; the unauthorized event is published before it is thrown.
 */
class UnauthorizedException(override val message: String) : IOException(message)
