/*
 * Plain IOException subtype whose only payload is the message passed to IOException.
 */
package app.network

import java.io.IOException

class AuthException(message: String) : IOException(message)
