package app.payment.sdk.constant

/** Status of one of the account's QRIS features. */
enum class ServiceStatus { ACTIVE }
