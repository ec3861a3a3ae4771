package sdk.request.payload

import app.model.remote.RemoteLog

/**
 * Represents a request carrying remote logs.
 * @property remoteLogs List of remote logs.
 */
class RemoteLogRequest(
    val request: BaseRequest,
    val remoteLogs: List<RemoteLog>
) : BaseRequest(request)
