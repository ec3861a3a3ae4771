package sdk.core.instance.exception

/** A call to the SDK's server that got no successful answer. */
class NetworkCallFailureException(message: String) : Exception(message)
