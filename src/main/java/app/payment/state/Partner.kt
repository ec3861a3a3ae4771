package app.payment.state

/**
 * The paylater partner a payment is made through.
 */
enum class Partner { MAUCASH }
