package app.auth.model

/**
 * Which user agreement a consent is for: the terms and conditions or the privacy policy, the two
 * pages that the home screen's agreement sheet links to.
 */
enum class AgreementType {
    TNC,
    PRIVACY_POLICY
}
