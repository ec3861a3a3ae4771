package sdk.core.instance.exception

/** The SDK's server refused an in-app call. */
class InAppApiException(message: String) : Exception(message)
