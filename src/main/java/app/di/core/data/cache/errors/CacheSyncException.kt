/*
 * An IOException subtype with only a message, which callers match by type.
 */
package app.di.core.data.cache.errors

import java.io.IOException

class CacheSyncException(message: String) : IOException(message)
