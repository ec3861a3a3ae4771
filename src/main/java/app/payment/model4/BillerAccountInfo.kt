/*
 * Holds biller account details bound by @Json to JSON keys: account and securityKey are required
 * non-null strings, issuer falls back to a looked-up string when not supplied, and billerType and
 * subType may be null. All five are read-only behind getters, and equals, hashCode and toString
 * cover all five in declaration order.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BillerAccountInfo(
    @Json(name = "account")
    private val account: String,
    @Json(name = "securityKey")
    private val securityKey: String,
    @Json(name = "issuer")
    private val issuer: String = StringLookup.getDecodedStringCached("19445"),
    @Json(name = "billerType")
    private val billerType: String? = null,
    @Json(name = "subType")
    private val subType: String? = null
) {
    fun getAccount(): String {
        return account
    }

    fun getBillerType(): String? {
        return billerType
    }

    fun getIssuer(): String {
        return issuer
    }

    fun getSecurityKey(): String {
        return securityKey
    }

    fun getSubType(): String? {
        return subType
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillerAccountInfo) return false

        if (account != other.account) return false
        if (securityKey != other.securityKey) return false
        if (issuer != other.issuer) return false
        if (billerType != other.billerType) return false
        if (subType != other.subType) return false

        return true
    }

    /**
     * Non-null fields hash directly, while billerType and subType add 0 when null, matching how
     * equals treats them.
     */
    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + securityKey.hashCode()
        result = 31 * result + issuer.hashCode()
        result = 31 * result + (billerType?.hashCode() ?: 0)
        result = 31 * result + (subType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${StringLookup.getDecodedStringCached("19449")}${account}${StringLookup.getDecodedStringCached("19450")}${securityKey}${StringLookup.getDecodedStringCached("19451")}${issuer}${StringLookup.getDecodedStringCached("19452")}${billerType}${StringLookup.getDecodedStringCached("19453")}${subType})"
    }
}
