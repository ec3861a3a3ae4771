/*
 * Plain IOException subtype, carrying only the message string given at construction.
 */
package app.network

import java.io.IOException

class DownloadException(message: String) : IOException(message)
