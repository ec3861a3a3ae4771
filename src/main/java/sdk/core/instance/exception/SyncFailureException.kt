package sdk.core.instance.exception

/** A sync with the SDK's server that did not succeed. */
class SyncFailureException(message: String) : Exception(message)
