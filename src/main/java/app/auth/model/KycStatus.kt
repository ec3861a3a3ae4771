package app.auth.model

import app.strings.StringDecoder
import app.strings.StringLookup

/**
 * KYC state of the account as the server reports it.
 */
enum class KycStatus(private val serverKey: String? = null) {
    CLASSIC_MEMBER,
    SUBMITTED("38063"),
    RESUBMITTED("38064"),
    VERIFIED("38065"),
    APPROVED("38062"),
    ERROR;

    companion object {
        /** The status the KYC service reports, read with the string-table entries that KycUpgradeViewModel compares it with. */
        fun of(status: String?): KycStatus =
            values().firstOrNull { it.serverKey != null && StringDecoder.decode(it.serverKey) == status } ?: CLASSIC_MEMBER
    }

    /** The balance card's KYC headline for this status, from the string table. */
    fun getTitle(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_title")

    fun getDesc(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_desc")

    fun getButtonText(): String = StringLookup.getDecodedStringCached("kyc_status_${name.lowercase()}_button")
}
