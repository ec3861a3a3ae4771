package app.network

import java.io.IOException

/**
 * An error the server asks to show as an alert (a wrong OTP and the like).
 */
class AlertException(override val message: String) : IOException(message)
