package sdk.request.payload

/** The remote configuration call of an instance, made for its device. */
internal class ConfigRequest(request: BaseRequest, val deviceId: String?) : BaseRequest(request)
