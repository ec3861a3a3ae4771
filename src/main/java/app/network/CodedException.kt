/*
 * IOException subtype adding an optional string code, which is null when omitted.
 */
package app.network

import java.io.IOException

class CodedException(message: String, val code: String? = null) : IOException(message)
