package app.network

import java.io.IOException

/**
 * A PIN error that warns of the last attempt left.
 */
class PinAlertException(override val message: String) : IOException(message)
