package sdk.request.payload

/** Registers the app's user (its encoded [data]) with the SDK's server. */
internal class RegisterUserRequest(request: BaseRequest, val requestId: String, val data: String) : BaseRequest(request)
