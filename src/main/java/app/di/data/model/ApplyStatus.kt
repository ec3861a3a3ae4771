package app.di.data.model

/**
 * The state of a user's PayLater application, as the PayLater service names it.
 */
enum class ApplyStatus {
    UNREGISTERED,
    IN_PROCESS,
    REJECTED,
    BLOCKED,
    DEFAULT,
    ACTIVE
}
