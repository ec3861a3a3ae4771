/*
 * Holds one pay-later transaction's identifiers, status, OTP requirement, links and web URL,
 * mapped through Moshi.
 */
package app.payment.dto

import app.nav.link.LinkHolder
import com.squareup.moshi.Json

/**
 * Each property is nullable with a null default, and links is read from the JSON key _links.
 */
data class PaylaterTransaction(
    val id: Int? = null,
    val transactionNumber: String? = null,
    val transactionPinToken: PaymentToken? = null,
    val status: String? = null,
    val needOtp: Boolean? = null,
    val otp: OtpRequest? = null,
    @Json(name = "_links")
    val links: LinkHolder? = null,
    val paylaterWebUrl: String? = null,
)
