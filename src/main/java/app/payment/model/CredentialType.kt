package app.payment.model

/** Whether a payment QR (CPM) is made for the first time or renewed. */
enum class CredentialType {
    GENERATE,
    RENEW
}
