/*
 * Plain IOException subtype, distinguishable by type only, with no extra fields.
 */
package app.network

import java.io.IOException

class NetworkException(message: String) : IOException(message)
