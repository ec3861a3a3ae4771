package app.billing.ui.ui.claim.model

/** What an OTP claim is made for. */
enum class ClaimType {
    REGISTRATION,
    QRIS_TRANSACTION
}
