package app.identity.model

/** A drop-off login whose OTP the partner sent: the lead's auth code and the OTP's reference. */
data class FifAuthResult(
    val authCode: String,
    val refId: String,
)
