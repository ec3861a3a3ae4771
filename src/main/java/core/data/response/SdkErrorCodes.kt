package core.data.response

// Error code used when a network request is disabled.
const val NETWORK_REQUEST_DISABLED_EXCEPTION_ERROR_CODE = 1000
