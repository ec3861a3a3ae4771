package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * A 400-class failure mapped from a detail code of the error body.
 */
class BadRequestApiException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
