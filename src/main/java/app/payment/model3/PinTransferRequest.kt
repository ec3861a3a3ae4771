package app.payment.model3

import com.squareup.moshi.Json

/**
 * Request model for PIN transfer
 */
data class PinTransferRequest(
    @Json(name = "phoneNumberDestination")
    val phoneNumber: String, // phoneNumberDestination
    @Json(name = "amount")
    val amount: Double, // amount
    @Json(name = "pin")
    val pin: String, // pin
    @Json(name = "notes")
    val notes: String // notes
)
