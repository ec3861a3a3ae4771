package sdk.core.instance.network

/** The HTTP methods the SDK's calls use. */
enum class HttpMethod { GET, POST, PUT, DELETE }
