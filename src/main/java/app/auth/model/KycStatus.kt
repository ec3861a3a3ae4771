package app.auth.model

/**
 * KYC state of the account as the server reports it.
 */
enum class KycStatus {
    CLASSIC_MEMBER,
    SUBMITTED,
    RESUBMITTED,
    VERIFIED,
    APPROVED,
    ERROR
}
