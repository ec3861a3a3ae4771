/*
 * IOException subtype pairing a non-null message with an optional ErrorResponse, null by default.
 */
package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

class RequestBodyException(
    override val message: String,
    val body: ErrorResponse? = null
) : IOException(message)
