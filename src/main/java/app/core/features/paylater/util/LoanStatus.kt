package app.core.features.paylater.util

/** A PayLater loan's status, as the PayLater service names it ([typeName]). */
enum class LoanStatus(val typeName: String) {
    ACTIVE("ACTIVE"),
    LATE("LATE"),
}
