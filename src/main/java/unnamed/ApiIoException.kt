package unnamed

import java.io.IOException

/**
 * IOException that carries the given message.
 */
class ApiIoException(
    override val message: String
) : IOException(message)
