package app.network

import java.io.IOException

/**
 * A 2xx answer that reports a failed business rule.
 */
class BusinessException(override val message: String) : IOException(message)
