package sdk.request.payload

/** The server's answer to a user deletion: whether it worked, its message and the HTTP code. */
internal data class DeleteUserResult(val isSuccess: Boolean, val message: String, val responseCode: Int)
