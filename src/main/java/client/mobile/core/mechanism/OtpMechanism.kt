package client.mobile.core.mechanism

/** The channel an OTP is sent through. */
enum class OtpMechanism {
    SMS,
    WHATSAPP
}
