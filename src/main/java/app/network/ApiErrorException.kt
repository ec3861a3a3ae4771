package app.network

import app.di.data.network.model.FailureResponse as ErrorResponse2
import java.io.IOException

/**
 * The error payload is required here, unlike the nullable bodies elsewhere.
 */
class ApiErrorException(val error: ErrorResponse2, message: String) : IOException(message)
