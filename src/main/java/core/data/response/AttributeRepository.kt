/*
 * Joins an SDK instance's device storage with its server calls. Every storage member not written
 * here is forwarded to local by delegation. The methods below read the ids and key from storage,
 * build a BaseRequest, send it through remote, and turn the response into a Boolean, a callback or
 * a result object. Only deviceAdd, syncReports and syncLogs check canCall first.
 */
package core.data.response

import app.model.SdkInstance
import app.model.remote.RemoteLog
import com.sdk.core.data.utils.getAccountMeta
import com.sdk.core.internal.repository.local.DeviceDataSource
import com.sdk.core.model.user.deletion.UserDeletionData
import com.sdk.core.model.user.registration.RegistrationData
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.RegistrationType
import com.sdk.core.model.user.registration.ResultStatus
import org.json.JSONObject
import sdk.core.instance.exception.SyncFailureException
import sdk.core.instance.network.ErrorResponse
import sdk.core.instance.network.SuccessResponse
import sdk.network.api.AuthorizationProvider
import sdk.request.payload.BaseRequest
import sdk.request.payload.ConfigRequest
import sdk.request.payload.DataRequest
import sdk.request.payload.IdentifiedRequest
import sdk.request.payload.PayloadData
import sdk.request.payload.PayloadRequest
import sdk.request.payload.QueryRequest
import sdk.request.payload.RegisterUserRequest
import sdk.request.payload.RemoteLogRequest
import sdk.request.payload.ReportAddMeta
import sdk.request.payload.ReportAddPayload
import sdk.request.payload.ReportAddRequest
import sdk.request.payload.RequestHeader
import app.model.sdk.remote.entity.RequestMetadata
import java.util.UUID

/**
 * An SDK instance's data: what it keeps on the device ([DeviceDataSource]) and the calls to its
 * server ([AuthorizationProvider]), with the steps that join the two (config sync, device add,
 * batches, registration, deletion).
 */
internal class AttributeRepository(
    private val remote: AuthorizationProvider,
    private val local: DeviceDataSource,
    private val sdkInstance: SdkInstance,
) : DeviceDataSource by local {

    /**
     * Built anew on each call so every request carries the currently stored ids and key; a null
     * unique id leaves that key out, since JSONObject.put drops a null value.
     */
    private fun baseRequest(): BaseRequest = BaseRequest(
        sdkInstance.initConfig.appId,
        JSONObject().put("device_id", getDeviceId()).put("unique_id", getUserUniqueId()),
        false,
        getNetworkDataEncryptionKey(),
    )

    /**
     * Needs both the app enabled in remote config and no tracking opt-out.
     */
    private fun canCall(): Boolean = sdkInstance.remoteConfig.isAppEnabled() && !isDataTrackingOptedOut()

    /** An identified user: the app has set the user's unique id. */
    fun isSdkUser(): Boolean = getUserUniqueId() != null

    /** Fetches and stores the instance's remote configuration; true once stored. */
    @Throws(SyncFailureException::class)
    fun syncConfig(): Boolean {
        // Any non-success response throws, so the method never returns false and stores nothing on
        // failure.
        val response = remote.configApi(ConfigRequest(baseRequest(), getDeviceId()))
        if (response !is SuccessResponse) throw SyncFailureException("config sync failed")
        storeRemoteConfiguration(response.data)
        storeConfigSyncTime(System.currentTimeMillis())
        return true
    }

    /** Registers the device with the server; true when it answered with success. */
    fun deviceAdd(): Boolean {
        if (!canCall()) return false
        val request = IdentifiedRequest(
            baseRequest(), UUID.randomUUID().toString(),
            PayloadData(JSONObject().put("device_id", getDeviceId()), JSONObject()),
        )
        return remote.deviceAdd(request) is SuccessResponse
    }

    /**
     * Authorizes the device: [onSuccess] gets the token the server issued, [onFailure] is called
     * when it refused; the token (or null) is returned as well.
     */
    fun authorizeDeviceForNetworkCall(onSuccess: (String?) -> Unit, onFailure: () -> Unit): String? {
        val response = remote.authorizeDevice()
        // The token is the data's token field; a missing or blank one counts as refusal, like a
        // non-success response.
        val token = (response as? SuccessResponse)?.let { JSONObject(it.data).optString("token").takeIf { t -> t.isNotBlank() } }
        if (token != null) onSuccess(token) else onFailure()
        return token
    }

    fun validateAuthorizationToken(token: String): Boolean = remote.verifyAuthorizationToken(token) is SuccessResponse

    /** Sends one batch; true when the server took it. */
    fun syncReports(batch: JSONObject, batchId: String, shouldAuthenticateRequest: Boolean): Boolean {
        if (!canCall()) return false
        val base = baseRequest()
        val request = ReportAddRequest(
            base, UUID.randomUUID().toString(), ReportAddPayload(JSONObject(batch.toString()).put("query_params", base.defaultParams), batchId),
            ReportAddMeta(shouldAuthenticateRequest),
        )
        val response = remote.reportAdd(request)
        // Only an ErrorResponse stores the batch id as the last failed one; any other non-success
        // result just returns false.
        if (response is ErrorResponse) storeLastFailedBatchSyncData(batchId)
        return response is SuccessResponse
    }

    fun syncLogs(logs: List<RemoteLog>) {
        if (!canCall()) return
        remote.sendLog(RemoteLogRequest(baseRequest(), logs))
    }

    /** Asks the server to delete the user's data. */
    @Throws(SyncFailureException::class)
    fun deleteUser(): UserDeletionData {
        // With no unique id, the header carries an empty string.
        val header = RequestHeader(getUserUniqueId().orEmpty(), UUID.randomUUID().toString(), JSONObject())
        val response = remote.deleteUser(PayloadRequest(baseRequest(), header))
        // A failed response only sets isSuccess to false; nothing is thrown here.
        return UserDeletionData(getAccountMeta(sdkInstance), response is SuccessResponse)
    }

    /**
     * The reason depends only on the call type, whatever the result; success or failure shows only
     * in result.
     */
    private fun registrationData(type: RegistrationType, isSuccess: Boolean) = RegistrationData(
        getAccountMeta(sdkInstance), type,
        if (type == RegistrationType.REGISTER) RegistrationReason.REGISTERED else RegistrationReason.UNREGISTERED,
        if (isSuccess) ResultStatus.SUCCESS else ResultStatus.FAILURE,
    )

    fun register(data: String, onSuccess: (RegistrationData) -> Unit, onFailure: (RegistrationData) -> Unit) {
        // Exactly one callback runs, synchronously, before this returns.
        val isSuccess = remote.registerUser(RegisterUserRequest(baseRequest(), UUID.randomUUID().toString(), data)) is SuccessResponse
        registrationData(RegistrationType.REGISTER, isSuccess).let { if (isSuccess) onSuccess(it) else onFailure(it) }
    }

    fun unregister(data: String, onSuccess: (RegistrationData) -> Unit, onFailure: (RegistrationData) -> Unit) {
        val base = baseRequest()
        // Two fresh UUIDs are used, one for the request and one inside RequestMetadata, with the
        // current time in ms as a string.
        val request = DataRequest(base, UUID.randomUUID().toString(), QueryRequest(RequestMetadata(UUID.randomUUID().toString(), System.currentTimeMillis().toString()), base.defaultParams), data)
        val isSuccess = remote.unregisterUser(request) is SuccessResponse
        registrationData(RegistrationType.UNREGISTER, isSuccess).let { if (isSuccess) onSuccess(it) else onFailure(it) }
    }
}
