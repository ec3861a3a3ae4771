package app.biller.model

/** How a payment ended, as a payment receipt and the result screens show it. */
enum class PaymentResultType { SUCCESS, PENDING, FAILED }
