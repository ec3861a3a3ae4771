package app.payment.model3

/** The states a cash-out goes through on the server, as it names them. */
enum class CashoutStatus {
    INQUIRY,
    PENDING,
    COMPLETE,
    FAILED;

    companion object {
        fun findByCode(code: String): CashoutStatus? = values().firstOrNull { it.name.equals(code, true) }
    }
}
