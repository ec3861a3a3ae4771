/*
 * Plain IOException subtype whose only content is its constructor message.
 */
package app.network

import java.io.IOException

class UploadException(message: String) : IOException(message)
