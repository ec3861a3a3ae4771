/*
 * For an OkHttp request and response, each method turns the request URL into a string and, when a
 * body is present, reads the whole body as text from a cloned buffer. The charset name comes from
 * a string decoded at call time.
 */
package app.core

import app.analytics.DefaultAnalyticsPublisher
import app.strings.StringDecoder
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject

class NetworkEventPublisher @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher
) {
    @Throws(IOException::class)
    fun publishFailedEvent(request: Request, response: Response) {
        val responseBody = response.body
        request.url.toUri().toString()
        // Reads a copy of the buffered body so the response itself stays unconsumed
        responseBody?.run {
            val source = source()
            // Forces the source to buffer the entire body first; without this the clone would hold
            // only the bytes already read.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            buffer.readString(Charset.forName(StringDecoder.decode("58613")))
        }
    }

    @Throws(IOException::class)
    fun publishSuccessEvent(request: Request, response: Response) {
        val responseBody = response.body
        request.url.toUri().toString()
        responseBody?.run {
            val source = source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            buffer.readString(Charset.forName(StringDecoder.decode("58618")))
        }
    }
}
