package app.payment.model3

import com.squareup.moshi.Json

/**
 * Model for channel-specific account information
 */
data class ChannelAccountInfo(
    @Json(name = "channelAccountName")
    val channelAccountName: String?,
    @Json(name = "channelAccountNumber")
    val channelAccountNumber: String?,
    @Json(name = "channelName")
    val channelName: String?,
    @Json(name = "userBankAccountId")
    val userBankAccountId: Int?,
    @Json(name = "userId")
    val userId: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "adminFee")
    val adminFee: Double?,
    @Json(name = "channel")
    val channel: IdNamePair
)
