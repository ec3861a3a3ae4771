package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * A missing resource mapped from a detail code of the error body.
 */
class NotFoundApiException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
