package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The PIN is locked for a while after too many wrong attempts.
 */
class PinTemporaryLockException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
