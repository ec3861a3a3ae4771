package app2.app.features.payment.types

/** What picking a recent number does: inquire at once, or fill the beneficiary field. */
enum class TriggerType { DIRECT_INQUIRY, FILLED_BENEFICIARY }
