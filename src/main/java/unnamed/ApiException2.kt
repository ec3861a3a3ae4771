/*
 * An IOException whose message is the given text, exposed as a non-null property.
 */
package unnamed

import java.io.IOException

class ApiException2(override val message: String) : IOException(message)
