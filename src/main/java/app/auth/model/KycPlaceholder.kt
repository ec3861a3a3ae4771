package app.auth.model

/**
 * Empty model without any fields.
 */
class KycPlaceholder
