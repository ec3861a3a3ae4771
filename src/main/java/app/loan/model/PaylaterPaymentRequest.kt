/*
 * Moshi-mapped request body for a paylater payment, carrying biller, contract, phone, account,
 * security key, transaction and order identifiers, all as strings.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Only issuer and agentAccountNumber have defaults, each a StringDecoder.decode result, so callers
 * must supply every other field; periodOfMonths is also a String.
 */
data class PaylaterPaymentRequest(
    @Json(name = "billerId") val billerId: String,
    @Json(name = "contractNo") val contractNo: String,
    @Json(name = "periodOfMonths") val periodOfMonths: String,
    @Json(name = "phoneNo") val phoneNo: String,
    @Json(name = "account") val account: String,
    @Json(name = "issuer") val issuer: String = StringDecoder.decode("43570"),
    @Json(name = "securityKey") val securityKey: String,
    @Json(name = "trxId") val trxId: String,
    @Json(name = "agentAccountNumber") val agentAccountNumber: String = StringDecoder.decode("43571"),
    @Json(name = "paylaterOrderNo") val paylaterOrderNo: String,
)
