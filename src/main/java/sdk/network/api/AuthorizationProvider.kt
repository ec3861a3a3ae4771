/*
 * Lists the server calls an instance makes, one per request type, and gives them one
 * implementation that forwards each call unchanged to the same-named ApiClient method and returns
 * its ApiResponse as is.
 */
package sdk.network.api

import sdk.core.instance.network.ApiResponse
import sdk.request.payload.ConfigRequest
import sdk.request.payload.DataRequest
import sdk.request.payload.IdentifiedRequest
import sdk.request.payload.PayloadRequest
import sdk.request.payload.RegisterUserRequest
import sdk.request.payload.RemoteLogRequest
import sdk.request.payload.ReportAddRequest

/** The calls an SDK instance makes to its server. */
internal interface AuthorizationProvider {
    fun authorizeDevice(): ApiResponse
    /**
     * The token to check comes from the caller, while authorizeDevice takes no input of its own.
     */
    fun verifyAuthorizationToken(token: String): ApiResponse
    fun configApi(request: ConfigRequest): ApiResponse
    fun deviceAdd(request: IdentifiedRequest): ApiResponse
    fun reportAdd(request: ReportAddRequest): ApiResponse
    fun deleteUser(request: PayloadRequest): ApiResponse
    fun registerUser(request: RegisterUserRequest): ApiResponse
    fun unregisterUser(request: DataRequest): ApiResponse
    /**
     * Unlike the other calls, sending a log returns nothing to the caller.
     */
    fun sendLog(request: RemoteLogRequest)
}

/** Makes the calls through the instance's [ApiClient]. */
internal class AuthorizationProviderImpl(private val apiClient: ApiClient) : AuthorizationProvider {
    /**
     * No call here adds checks, retries or changes to the request, so the behaviour of each lies
     * wholly in ApiClient.
     */
    override fun authorizeDevice() = apiClient.authorizeDevice()
    override fun verifyAuthorizationToken(token: String) = apiClient.verifyAuthorizationToken(token)
    override fun configApi(request: ConfigRequest) = apiClient.configApi(request)
    override fun deviceAdd(request: IdentifiedRequest) = apiClient.deviceAdd(request)
    override fun reportAdd(request: ReportAddRequest) = apiClient.reportAdd(request)
    override fun deleteUser(request: PayloadRequest) = apiClient.deleteUser(request)
    override fun registerUser(request: RegisterUserRequest) = apiClient.registerUser(request)
    override fun unregisterUser(request: DataRequest) = apiClient.unregisterUser(request)
    override fun sendLog(request: RemoteLogRequest) = apiClient.sendLog(request)
}
