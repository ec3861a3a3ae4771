package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * A failure the user may retry.
 */
class RetryException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
