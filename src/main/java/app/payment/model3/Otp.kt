package app.payment.model3

/** The OTP a cash-out inquiry asks for (PaymentTransaction2.otp); nothing reads its fields. */
class Otp
