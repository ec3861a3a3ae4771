package sdk.request.payload

/** Whether a batch of tracked data was accepted; on a refusal, the HTTP code and the server's text. */
internal data class ReportAddResult(val isSuccess: Boolean, val errorCode: Int = 0, val errorMessage: String? = null)
