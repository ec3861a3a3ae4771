/*
 * Wraps the referral code taken from a CustomerProfile.
 */
package ui.linkedaccounts.model

import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

data class ReferralCode(
    val referralCode: String
) {
    override fun toString(): String = StringLookup.getDecodedStringCached("49611") + referralCode + ")"

    companion object {

        fun from(source: CustomerProfile): ReferralCode {
            // A null referralCode throws NullPointerException here, so callers must check it
            // first.
            val referralCode = source.referralCode!!
            return ReferralCode(referralCode)
        }
    }
}
