/*
 * Verification outcome that echoes the auth code, state and page name, and adds the leads id,
 * validity, a retry flag and the result as both an encoded string and parsed IdCardData.
 */
package app.identity.model

import com.squareup.moshi.Json

/**
 * No field has a default or is nullable, so Moshi rejects JSON that lacks any key.
 */
data class VerifyResult(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "leadsId") val leadsId: Int,              // leadsId
    @Json(name = "state") val state: String,
    @Json(name = "pageName") val pageName: String,
    @Json(name = "hasRemainingTryTimes") val hasRemainingTryTimes: Boolean,
    @Json(name = "valid") val valid: Boolean,              // 是否合法，true: 合法，false: 不合法
    @Json(name = "resultEncoded") val resultEncoded: String,
    @Json(name = "result") val result: IdCardData,
)
