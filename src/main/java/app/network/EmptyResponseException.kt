/*
 * IOException subtype that overrides message as non-null String, with no other state.
 */
package app.network

import java.io.IOException

class EmptyResponseException(override val message: String) : IOException(message)
