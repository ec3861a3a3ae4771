/*
 * Plain IOException subtype; any handler catching IOException also receives this one.
 */
package app.network

import java.io.IOException

class DecodeException(message: String) : IOException(message)
