/*
 * Sends a campaign sync request as a POST to a path under the SDK base URI, with a body built from
 * the SyncRequest by CampaignPayloadBuilder. The request carries the SyncRequest's encryption key
 * and its connection-closing flag. Any throwable raised along the way is logged and returned as an
 * ErrorResponse with code -100 rather than propagated.
 */
package app.campaign.api

import app.campaign.model.SyncRequest
import app.device.auth.DeviceAuthManager
import app.device.id.NetworkHelper
import app.model.SdkInstance
import app.strings.StringLookup
import sdk.core.instance.network.ApiRequestExecutor
import sdk.core.instance.network.ApiResponse
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.HttpMethod

internal class CampaignApiClient(
    private val sdkInstance: SdkInstance,
    private val authorizationHandler: DeviceAuthManager
) {

    private val tag = StringLookup.getDecodedStringCached("87303")

    fun fetchCampaignsFromServer(request: SyncRequest): ApiResponse {
        try {
            val uri = NetworkHelper.baseUriBuilder(sdkInstance)
                .appendEncodedPath(StringLookup.getDecodedStringCached("87305"))
                .build()

            // Despite its name, this value becomes the request body handed to withPayload.
            val headers = CampaignPayloadBuilder().buildCampaignFetchPayload(request)

            val apiRequest = NetworkHelper.createRequestBuilder(
                uri = uri,
                method = HttpMethod.POST,
                sdkInstance = sdkInstance,
                authorizationHandler = authorizationHandler,
                networkDataEncryptionKey = request.networkDataEncryptionKey

            ).withPayload(
                headers
            ).configureConnectionCaching(
                shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest
            ).build()

            return ApiRequestExecutor(apiRequest, sdkInstance).executeRequest()

        } catch (all: Throwable) {
            sdkInstance.logger.log(1, all) { tag + StringLookup.getDecodedStringCached("87155") }
            return ErrorResponse(-100, StringLookup.getDecodedStringCached("87309") )
        }
    }

}
