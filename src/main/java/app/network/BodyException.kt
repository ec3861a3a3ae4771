/*
 * IOException subtype overriding message as non-null String, with optional ErrorResponse
 * defaulting to null.
 */
package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

class BodyException(
    override val message: String,
    val body: ErrorResponse? = null
    ) : IOException(message)
