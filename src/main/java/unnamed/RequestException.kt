/*
 * An IOException whose message is always the non-null string given.
 */
package unnamed

import java.io.IOException

class RequestException(override val message: String) : IOException(message)
