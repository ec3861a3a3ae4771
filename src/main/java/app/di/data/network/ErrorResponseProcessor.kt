package app.di.data.network

import app.di.data.model.JsonConverter
import app.di.data.network.model.ErrorResponse
import javax.inject.Inject
import okhttp3.Response

/**
 * Reads the error body of a failed response for the error interceptors, without consuming it (the caller
 * still gets the whole response), and boils it down to the code and message they map to exceptions.
 */
class ErrorResponseProcessor @Inject constructor(private val dataConvert: JsonConverter) {

    /** The parsed error body; null for a missing, empty or non-JSON body. */
    fun getBody(response: Response): ErrorResponse? {
        val text = response.peekBody(Long.MAX_VALUE).string()
        return runCatching { dataConvert.toData<ErrorResponse>(text) }.getOrNull()
    }

    /** The first detail's code and additional data, and the body's message. */
    fun toErrorPayload(body: ErrorResponse): ErrorPayload =
        body.details?.firstOrNull().let { ErrorPayload(it?.code, body.message, it?.additionalData) }

    operator fun invoke(body: ErrorResponse): ErrorPayload = toErrorPayload(body)

    fun toPayload(body: ErrorResponse): ErrorPayload = toErrorPayload(body)

    fun parsePayload(body: ErrorResponse): ErrorPayload = toErrorPayload(body)

    fun parseError(body: ErrorResponse): ErrorPayload = toErrorPayload(body)
}
