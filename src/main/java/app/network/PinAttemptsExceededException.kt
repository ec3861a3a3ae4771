package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * Too many wrong PIN attempts.
 */
class PinAttemptsExceededException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
