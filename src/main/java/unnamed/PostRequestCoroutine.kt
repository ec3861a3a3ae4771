/*
 * Sends request through the holder's api after URL-decoding requestType.
 */
package unnamed

import android.net.Uri

suspend fun postRequest(owner: ApiHolder, requestType: String, request: Any): Any? = owner.api.doPostRequest(
    Uri.decode(requestType),
    request
)
