package sdk.request.payload

import org.json.JSONObject

/** One batch of tracked events sent to the SDK's server. */
internal class ReportAddRequest(
    request: BaseRequest,
    val requestId: String,
    val reportAddPayload: ReportAddPayload,
    val reportAddMeta: ReportAddMeta,
    val shouldSendRequestToTestServer: Boolean = false,
) : BaseRequest(request, request.shouldCloseConnectionAfterRequest)

/** The batch's body and its id. */
internal class ReportAddPayload(private val batch: JSONObject, private val payloadId: String) {
    fun buildPayload(): JSONObject = JSONObject(batch.toString())
    fun getPayloadId(): String = payloadId
}

/** Whether the batch goes with the device's authorization token. */
internal class ReportAddMeta(val shouldAuthenticateRequest: Boolean)
