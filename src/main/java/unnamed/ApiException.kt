/*
 * An IOException carrying the server's ErrorResponse, with its message as the exception message.
 */
package unnamed

import api.error.ErrorResponse
import java.io.IOException

class ApiException(val error: ErrorResponse) : IOException(error.message)
