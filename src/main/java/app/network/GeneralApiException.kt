package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The general API failure; only some callers keep the parsed error body.
 */
class GeneralApiException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
