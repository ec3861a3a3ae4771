package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The device is not registered for this account.
 */
class DeviceNotRegisteredException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
