package app.campaign.model

import sdk.request.payload.BaseRequest

/** A campaign fetch: the base request, the last sync time and whether the app was just opened. */
class SyncRequest(
    baseRequest: BaseRequest,
    val lastSyncTime: Long,
    val isAppOpen: Boolean,
    networkDataEncryptionKey: String?,
) : BaseRequest(baseRequest.appId, baseRequest.defaultParams, baseRequest.shouldCloseConnectionAfterRequest, networkDataEncryptionKey)
