package sdk.core.instance.network

/** The answer of a call to the SDK's server: its body ([SuccessResponse]) or its failure ([ErrorResponse]). */
sealed interface ApiResponse

/** A 2xx answer and its body. */
class SuccessResponse(val data: String) : ApiResponse

/** A failed call: the HTTP status (negative when no answer came) and what is known of the failure. */
class ErrorResponse(val code: Int, val data: String) : ApiResponse
