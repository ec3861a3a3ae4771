/*
 * Checked exception type for encoding failures, carrying only a message.
 */
package sdk.core.exceptions

import java.io.UnsupportedEncodingException

class EncodingException(message: String) : UnsupportedEncodingException(message) {
}
