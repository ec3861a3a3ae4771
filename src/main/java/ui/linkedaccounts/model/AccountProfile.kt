/*
 * Flattens a CustomerProfile into non-null fields for display, built by from(), which swaps nulls
 * for looked-up fallbacks or false. toString puts a looked-up label before each field.
 */
package ui.linkedaccounts.model

import app.auth.model.KycStatus
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile

data class AccountProfile(

    val name: String = StringLookup.getDecodedStringCached("52683"),
    val phoneNumber: String = StringLookup.getDecodedStringCached("52683"),
    val statusEmailVerified: Boolean = false,
    val isKycApproved: Boolean = false,
    val canUpgradeMembership: Boolean = false,
    val isPreferred: Boolean = false,
) {

    override fun toString(): String =

        StringLookup.getDecodedStringCached("52686") + name +
                StringLookup.getDecodedStringCached("52687") + phoneNumber +
                StringLookup.getDecodedStringCached("52688") + statusEmailVerified +
                StringLookup.getDecodedStringCached("52689") + isKycApproved +
                StringLookup.getDecodedStringCached("52690") + canUpgradeMembership +
                StringLookup.getDecodedStringCached("52691") + isPreferred + ")"


    companion object {
        /**
         * isKycApproved and canUpgradeMembership are always opposite: APPROVED gives true and
         * false, any other or null status gives false and true. isPreferred is true only when tier
         * equals the looked-up string. Name and phone fall back to one shared string from a
         * different key than the constructor defaults.
         */
        fun from(source: CustomerProfile): AccountProfile {
            return AccountProfile(
                name = source.name ?: StringLookup.getDecodedStringCached("52632"),
                phoneNumber = source.phoneNumber ?: StringLookup.getDecodedStringCached("52632"),
                statusEmailVerified = source.statusEmailVerify ?: false,
                isKycApproved = source.statusKyc == KycStatus.APPROVED,
                canUpgradeMembership = source.statusKyc != KycStatus.APPROVED,
                isPreferred = source.tier == StringLookup.getDecodedStringCached("52633")
            )
        }
    }
}
