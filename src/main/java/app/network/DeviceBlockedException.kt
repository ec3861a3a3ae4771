package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The device is blocked.
 */
class DeviceBlockedException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
