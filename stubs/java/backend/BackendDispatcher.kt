/*
 * Stand-in backend (see StandInBackend): hands each request to its route; an unknown path is a 404 and a
 * handler's own failure a 500, both with an error body shaped like the app's ErrorResponse.
 */
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class BackendDispatcher(private val router: Router, private val state: () -> BackendState) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        val method = request.method ?: "GET"
        val (handler, params) = router.match(method, path)
            ?: return Json.error(404, "no route for $method $path", path)
        return try {
            handler(BackendCall(request, params, state()))
        } catch (e: RuntimeException) {
            Json.error(500, e.toString(), path)
        }
    }
}
