package app.auth.model

import app.strings.StringLookup

/**
 * KYC state of the account as the server reports it.
 */
enum class KycStatus {
    CLASSIC_MEMBER,
    SUBMITTED,
    RESUBMITTED,
    VERIFIED,
    APPROVED,
    ERROR;

    /** The balance card's KYC headline for this status, from the string table. */
    fun getTitle(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_title")

    fun getDesc(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_desc")

    fun getButtonText(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_button")
}
