/*
 * Plain IOException subtype holding nothing beyond the message handed to IOException.
 */
package app.network

import java.io.IOException

class ConnectionException(message: String) : IOException(message)
