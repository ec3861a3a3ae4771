/*
 * Models a login reply mapped from JSON that carries tokens, identifiers and a security key. It
 * exposes its failure flag and error list through the ApiResponse methods, so shared response
 * handling can check it.
 */
package app.auth.model

import app.di.data.network.model.ApiResponse
import app.di.data.network.model.ErrorDetail
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * failure defaults to true, so a reply built without that value counts as failed. account and
 * securityKey are var and may be changed after construction.
 */
data class LoginResponse(
    @Json(name = "failure")
    val failure: Boolean = true,
    @Json(name = "errors")
   val errors: List<ErrorDetail>? = null,
    @Json(name = "account")
   var account: String? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "accessTokenAstraku")
    val accessTokenAstraku: String? = null,
    @Json(name = "refreshTokenAstraku")
    val refreshTokenAstraku: String? = null,
    @Json(name = "astrakuId")
    val astrakuId: String? = null,
    @Json(name = "membershipId")
    val membershipId: String? = null,
    @Json(name = "updateAt")
    val updateAt: String? = null,
    @Json(name = "reqCode")
    val reqCode: String? = null,
    @Json(name = "securityKey")
    var securityKey: String? = null
) : ApiResponse {
    override fun isFailure(): Boolean = failure

    override fun apiErrors(): List<ErrorDetail>? = errors

    /**
     * Returns the securityKey field as it is now, including any later reassignment.
     */
    fun getStoredSecurityKey(): String? {
        return securityKey
    }

    /**
     * Appends every field, including the tokens and securityKey, between looked-up text pieces.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("46593") + failure + StringLookup.getDecodedStringCached("46594") + errors + StringLookup.getDecodedStringCached("46595") + account +
            StringLookup.getDecodedStringCached("46596") + token + StringLookup.getDecodedStringCached("46597") + accessTokenAstraku + StringLookup.getDecodedStringCached("46598") + refreshTokenAstraku +
            StringLookup.getDecodedStringCached("46599") + astrakuId + StringLookup.getDecodedStringCached("46600") + membershipId + StringLookup.getDecodedStringCached("46601") + updateAt +
            StringLookup.getDecodedStringCached("46602") + reqCode + StringLookup.getDecodedStringCached("46603") + securityKey + ")"
    }
}
