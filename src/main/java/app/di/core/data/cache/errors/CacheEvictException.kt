package app.di.core.data.cache.errors

import java.io.IOException

/**
 * @param message the detail message of the exception
 */
class CacheEvictException(message: String) : IOException(message)
