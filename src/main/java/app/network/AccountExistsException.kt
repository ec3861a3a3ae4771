package app.network

import java.io.IOException

/**
 * The account the request would create exists already.
 */
class AccountExistsException(override val message: String) : IOException(message)
