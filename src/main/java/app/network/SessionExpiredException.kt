package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The session has expired.
 */
class SessionExpiredException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
