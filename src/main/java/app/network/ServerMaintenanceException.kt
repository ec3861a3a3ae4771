package app.network

import app.di.data.network.model.ErrorResponse
import java.io.IOException

/**
 * The server is under maintenance.
 */
class ServerMaintenanceException(override val message: String, val body: ErrorResponse? = null) : IOException(message)
