/*
 * Plain IOException subtype; its message is the sole data it holds.
 */
package app.network

import java.io.IOException

class ParseException2(message: String) : IOException(message)
