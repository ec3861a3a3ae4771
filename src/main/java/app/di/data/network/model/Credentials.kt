package app.di.data.network.model

import com.squareup.moshi.Json

/**
 * The body of the encrypted calls: the account and the encrypted payload made for it.
 */
data class Credentials(
    @Json(name = "account") val account: String,
    @Json(name = "credential") val credential: String,
)
