/*
 * IOException subtype with non-null message override and optional ErrorResponse defaulting to
 * null.
 */
package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

class ResponseException(
    override val message: String,
    val body: ErrorResponse? = null
) : IOException(message)
