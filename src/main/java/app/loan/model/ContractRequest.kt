package app.loan.model

import com.squareup.moshi.Json

/**
 * Request body sent as JSON through Moshi; when a caller omits issuer or agentAccountNumber, each
 * defaults to a cached string looked up by its numeric key.
 */
data class ContractRequest(
    @Json(name = "account") val account: String,
    @Json(name = "securityKey") val securityKey: String,
    @Json(name = "contractNo") val contractNo: String,
    @Json(name = "data") val `data`: List<TransactionInfo>,
    @Json(name = "issuer") val issuer: String = app.strings.StringLookup.getDecodedStringCached("41671"),
    @Json(name = "agentAccountNumber") val agentAccountNumber: String = app.strings.StringLookup.getDecodedStringCached("41672")
)
