package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * An API failure mapped from a detail code of the error body.
 */
class ApiException2(override val message: String, val body: ErrorResponse? = null) : IOException(message)
