/*
 * Stand-in backend (see StandInBackend): the routing table. Each feature registers the paths that its API
 * interfaces call (method + path pattern with {name} segments, as in the Retrofit annotations).
 */
package backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** A feature's share of the backend, kept in a file of its own and listed in Features.all. */
fun interface FeatureRoutes {
    fun register(router: Router)
}

typealias Handler = (BackendCall) -> MockResponse

class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: Handler) {
        routes += Route(method.uppercase(), split(pattern), handler)
    }

    fun get(pattern: String, handler: Handler) = on("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = on("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = on("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = on("DELETE", pattern, handler)
    fun head(pattern: String, handler: Handler) = on("HEAD", pattern, handler)

    /** The first route whose method and segments match, with the values of its {name} segments. */
    fun match(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = split(path)
        for (route in routes) {
            if (route.method != method || route.segments.size != parts.size) continue
            val params = HashMap<String, String>()
            val matches = route.segments.indices.all { i ->
                val seg = route.segments[i]
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params[seg.substring(1, seg.length - 1)] = parts[i]
                    true
                } else seg == parts[i]
            }
            if (matches) return route.handler to params
        }
        return null
    }

    private fun split(path: String) = path.substringBefore('?').split('/').filter { it.isNotEmpty() }
}

/** What a handler is given: the request, the values of the path's {name} segments and the server's state. */
class BackendCall(val request: RecordedRequest, val params: Map<String, String>, val state: BackendState) {
    val path: String get() = request.requestUrl?.encodedPath ?: "/"

    /** The request body as text, read once. */
    val body: String by lazy { request.body.readUtf8() }

    fun param(name: String): String = params.getValue(name)

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    /** The body parsed as a JSON object (an empty map for no or non-object body). */
    fun json(): Map<String, Any?> = Json.readMap(body)

    /** The token that the request carries in any header, if the backend issued it. */
    fun token(): String? = request.headers.map { it.second }
        .firstNotNullOfOrNull { value -> state.tokens.keys.firstOrNull { value.endsWith(it) } }

    /** The account that the request's token belongs to. */
    fun account(): String? = token()?.let { state.tokens[it] }
}
