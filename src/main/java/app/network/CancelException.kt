/*
 * Plain IOException subtype, so catch blocks can tell it from other IOExceptions.
 */
package app.network

import java.io.IOException

class CancelException(message: String) : IOException(message)
