/*
 * An IOException subtype holding only a detail message, caught by type.
 */
package app.di.core.data.cache.errors

import java.io.IOException

class CacheWriteException(message: String) : IOException(message)
