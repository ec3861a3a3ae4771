package app.ui.payment.shared.paymentmethod

/** The ways a payment is funded; sent to the server by name (e.g. the voucher inquiry's paymentMethod). */
enum class PaymentMethod { BALANCE, PAYLATER, POINT, VOUCHER }
