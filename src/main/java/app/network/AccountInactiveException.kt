package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The account is inactive.
 */
class AccountInactiveException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
