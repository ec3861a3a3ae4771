package app.payment.method.domain.enums

/**
 * A user's paylater state as the server names it; callers compare against [name].
 */
enum class PaylaterStatus { UNREGISTERED, IN_PROCESS, REJECTED, BLOCKED, DEFAULT, ACTIVE }
