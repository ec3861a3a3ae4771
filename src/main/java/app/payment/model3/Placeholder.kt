package app.payment.model3

/**
 * Declares no members, so instances carry neither state nor behavior.
 */
class Placeholder
