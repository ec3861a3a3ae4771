package app.session.model

/**
 * The QRIS SDK's cached authorization: a token and the time it expires.
 */
data class CacheAuthData(
    val token: String,
    val expiredTime: Double
)
