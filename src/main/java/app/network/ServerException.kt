/*
 * IOException subtype holding a non-null message and an optional ErrorResponse, null when omitted.
 */
package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

class ServerException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
