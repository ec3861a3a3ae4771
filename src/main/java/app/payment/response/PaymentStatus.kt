package app.payment.response

/** Status of a QRIS transaction as its receipt reports it. */
enum class PaymentStatus { SUCCESS, PENDING, PROCESSING, FAILED, VOID }
