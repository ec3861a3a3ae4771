package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * A forbidden request mapped from a detail code of the error body.
 */
class ForbiddenApiException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
