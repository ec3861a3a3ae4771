package sdk.core.instance.network

import org.json.JSONObject

/** Adds to a request (its headers) just before it is built. */
fun interface RequestInterceptor {
    fun intercept(headers: MutableMap<String, String>, payload: JSONObject?)
}

/** Names the client: the platform's HTTP agent. */
class UserAgentInterceptor : RequestInterceptor {
    override fun intercept(headers: MutableMap<String, String>, payload: JSONObject?) {
        System.getProperty("http.agent")?.takeIf { it.isNotBlank() }?.let { headers.putIfAbsent("User-Agent", it) }
    }
}

/** Marks a request that carries a body as JSON. */
class ContentHeaderInterceptor : RequestInterceptor {
    override fun intercept(headers: MutableMap<String, String>, payload: JSONObject?) {
        if (payload != null) headers.putIfAbsent("Content-Type", "application/json")
    }
}
