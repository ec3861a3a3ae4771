package sdk.core.instance.network

import android.net.Uri
import org.json.JSONObject

/** One call to the SDK's server, as [RequestBuilder] put it together. */
class NetworkRequest(
    val uri: Uri,
    val method: HttpMethod,
    val headers: Map<String, String>,
    val payload: JSONObject?,
    val shouldLogRequest: Boolean,
    val shouldCloseConnectionAfterRequest: Boolean,
)
