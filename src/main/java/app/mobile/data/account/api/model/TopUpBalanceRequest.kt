package app.mobile.data.account.api.model

import com.squareup.moshi.Json

/** The account whose top-up balance is asked for. */
data class TopUpBalanceRequest(
    @Json(name = "account") val account: String,
)
