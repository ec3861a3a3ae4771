/*
 * Plain IOException subtype, carrying only the message forwarded to IOException.
 */
package app.network

import java.io.IOException

class RetryException2(message: String) : IOException(message)
