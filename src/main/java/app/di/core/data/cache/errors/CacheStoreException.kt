/*
 * An IOException subclass holding a detail message, told apart by its type.
 */
package app.di.core.data.cache.errors

import java.io.IOException

class CacheStoreException(message: String) : IOException(message)
