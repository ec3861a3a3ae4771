/*
 * IOException subtype that carries a FailureResponse together with its message text.
 */
package app.network

import app.di.data.network.model.FailureResponse
import java.io.IOException

class ApiErrorException(val error: FailureResponse, message: String) : IOException(message)
