package app.modules.qris.data.model.confirmation

import app.payment.dto.CouponRequest
import app.payment.dto.PaymentOption
import com.squareup.moshi.Json

/** A QRIS payment confirmed with the OTP that its transaction asked for (POST /qris-service/transactions/otps/{otpId}). */
data class OtpConfirmationRequest(
    @Json(name = "tipAmount") val tip: Double? = 0.0,
    @Json(name = "amount") val transactionAmount: Double? = 0.0,
    @Json(name = "payments") val paymentList: List<PaymentOption>,
    @Json(name = "promotions") val promotionsList: List<CouponRequest>? = null,
    @Json(name = "otp") val otp: String
)
