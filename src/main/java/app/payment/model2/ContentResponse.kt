/*
 * Moshi-mapped response with nullable loan options and message; toString joins both between
 * decoded text pieces.
 */
package app.payment.model2

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class ContentResponse(
    @Json(name = "content") var content: List<LoanOption>?,
    @Json(name = "message") var message: String?
) {
    override fun toString(): String {
        return StringDecoder.decode("54308") +
                  "$content${StringDecoder.decode("54309")}$message)"
    }
}
