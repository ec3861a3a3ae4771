/*
 * Turns each intercepted request and response pair into a small HttpEvent and broadcasts it on a
 * hot shared flow. Publishing never suspends, so the interceptors can call it straight from their
 * network threads.
 */
package com.app.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Request
import okhttp3.Response

/**
 * The interceptors report the outcome of every API call here; whoever watches the app's traffic collects [events].
 */
@Singleton
class HttpInterceptorService @Inject constructor() {
    /**
     * There is no replay, so only collectors present at emission see an event. A full 64-slot
     * buffer discards its oldest event, so tryEmit never fails.
     */
    private val _events = MutableSharedFlow<HttpEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<HttpEvent> = _events.asSharedFlow()

    fun publishSuccessEvent(request: Request, response: Response) = publish(request, response, true)

    fun publishFailedEvent(request: Request, response: Response) = publish(request, response, false)

    private fun publish(request: Request, response: Response, success: Boolean) {
        // Only the method, encoded path, status code and flag are kept. Host, query and bodies are
        // left out.
        _events.tryEmit(HttpEvent(request.method, request.url.encodedPath, response.code, success))
    }

    data class HttpEvent(val method: String, val path: String, val code: Int, val success: Boolean)
}
