/*
 * Holds one authentication session's account, token, security and expiry values, nearly all as
 * nullable strings, and builds one from a SessionTokens object. The factory copies the access and
 * refresh tokens with their expiry times, puts the access token in both accessToken and newToken,
 * and sets referenceNumber to 0. Only account, securityKey and securityCode are var, so they can
 * change after construction; other fields change only through copy.
 */
package app.auth.session

import app.auth.model.SessionTokens
import app.strings.StringLookup.getDecodedStringCached

/**
 * Every field defaults to null except referenceNumber, which defaults to 0, so AuthSession() with
 * no arguments is valid; equals, hashCode and copy use all constructor fields.
 */
data class AuthSession(
    var account: String? = null,
    val token: String? = null,
    val newToken: String? = null,
    val newTokenExpiryAt: String? = null,

    val accessTokenAstraku: String? = null,
    val refreshTokenAstraku: String? = null,
    val astrakuId: String? = null,
    val membershipId: String? = null,
    val updateAt: String? = null,
    val reqCode: String? = null,
    var securityKey: String? = null,
    var securityCode: String? = null,

    val accessToken: String? = null,
    val accessExpiry: String? = null,
    val refreshToken: String? = null,
    val refreshExpiry: String? = null,
    val referenceNumber: Long? = 0,
    val lastLogin: String? = null,
    val accessSessionId: String? = null
) {
    /**
     * These peek getters return each field's current value unchanged; for the var fields, this
     * reflects any later assignment.
     */
    fun peekSecurityKey(): String? = securityKey

    fun peekAccessToken(): String? = accessToken
    fun peekRefreshToken(): String? = refreshToken
    fun peekSecurityCode(): String? = securityCode
    fun peekAccessExpiry(): String? = accessExpiry

    /**
     * Puts each field after a label looked up by numeric key, in constructor order, and ends with
     * ")"; null fields print as "null" through string concatenation.
     */
    override fun toString(): String = getDecodedStringCached("49815") + account +
            getDecodedStringCached("49816") + token +
            getDecodedStringCached("49817") + newToken +
            getDecodedStringCached("49818") + newTokenExpiryAt +
            getDecodedStringCached("49819") + accessTokenAstraku +
            getDecodedStringCached("49820") + refreshTokenAstraku +
            getDecodedStringCached("49821") + astrakuId +
            getDecodedStringCached("49822") + membershipId +
            getDecodedStringCached("49823") + updateAt +
            getDecodedStringCached("49824") + reqCode +
            getDecodedStringCached("49825") + securityKey +
            getDecodedStringCached("49826") + securityCode +
            getDecodedStringCached("49827") + accessToken +
            getDecodedStringCached("49828") + accessExpiry +
            getDecodedStringCached("49829") + refreshToken +
            getDecodedStringCached("49830") + refreshExpiry +
            getDecodedStringCached("49831") + referenceNumber +
            getDecodedStringCached("49832") + lastLogin +
            getDecodedStringCached("49833") + accessSessionId +
            ")"

    companion object {
        /**
         * Fields that SessionTokens does not supply, such as account and the security values, keep
         * their null defaults.
         */
        fun from(from: SessionTokens): AuthSession {
            return AuthSession(
                accessToken = from.accessToken,
                accessExpiry = from.accessTokenExpiryTime,
                refreshToken = from.refreshToken,
                refreshExpiry = from.refreshTokenExpiryTime,
                newToken = from.accessToken,
                referenceNumber = 0,
                lastLogin = getDecodedStringCached("49693"),
            )

        }
    }
}
