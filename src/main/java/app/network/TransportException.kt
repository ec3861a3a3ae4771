/*
 * Plain IOException subtype, matched by type in catch blocks, with no payload.
 */
package app.network

import java.io.IOException

class TransportException(message: String) : IOException(message)
