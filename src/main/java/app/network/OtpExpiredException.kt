package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The OTP has expired.
 */
class OtpExpiredException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
