package app.ui.account.profile

import app.auth.model.KycStatus
import app.strings.StringLookup

/**
 * The var fields can change after construction, and as a data class those changes also change
 * equals, hashCode and copy results.
 */
data class UserProfile(
    val shortName: String,
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val statusEmailVerify: Boolean? = false,
    var referralCode: String? = null,
    var statusKyc: KycStatus? = null,
    var statusKycDescription: String? = null,
    var balance: Double = 0.0,
    var tier: String,
    var accountId: Long? = null
) {
    /**
     * Returns the stored id as is, so callers must handle null when the source profile had no
     * account id.
     */
    fun findAccountId(): Long? {
       return accountId
    }
    companion object UserProfileFactory {
        fun from(source: CustomerProfile): UserProfile {
            // Balance always starts at 0.0 whatever the source holds. shortName is the name up to
            // the first delimiter (the whole name if there is no delimiter), or a fixed fallback
            // when name is null.
            return UserProfile(
                name = source.name,
                phoneNumber = source.phoneNumber,
                email = source.email,
                statusEmailVerify = source.statusEmailVerify,
                referralCode = source.referralCode,
                statusKyc = source.statusKyc,
                statusKycDescription = source.statusKycDescription,
                shortName = source.name?.substringBefore(StringLookup.getDecodedStringCached("49468"))
                    ?: StringLookup.getDecodedStringCached("49469"),
                tier = source.tier,
                balance = 0.0,
                accountId = source.accountId
            )
        }
    }
}
