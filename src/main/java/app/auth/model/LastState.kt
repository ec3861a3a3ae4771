package app.auth.model

/** How far a phone number's registration has come. */
enum class LastState {
    INITIAL_STATE,
    CONSENTED,
    OTP_VALID
}
