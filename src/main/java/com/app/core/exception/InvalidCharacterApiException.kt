package com.app.core.exception

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * A refused form value holding characters the backend does not accept, mapped from the error body.
 */
class InvalidCharacterApiException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
