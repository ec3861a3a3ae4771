/*
 * An IOException subclass with a detail message, so it can be caught separately.
 */
package app.di.core.data.cache.errors

import java.io.IOException

class CacheLoadException(message: String) : IOException(message)
