/*
 * IOException subtype with non-null message plus optional ErrorResponse, attempt and code, each
 * defaulting to null.
 */
package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

class HttpException(
    override val message: String,
    val body: ErrorResponse? = null,
    val attempt: String? = null,
    val code: String? = null
) : IOException(message)
