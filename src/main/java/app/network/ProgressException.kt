package app.network

import java.io.IOException

/**
 * The server is still processing the request; the caller may ask again later.
 */
class ProgressException(message: String) : IOException(message)
