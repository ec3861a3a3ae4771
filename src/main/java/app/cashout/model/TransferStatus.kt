package app.cashout.model

/** Outcome of a transfer as the server names it; only SUCCESS means the money moved. */
enum class TransferStatus {
    SUCCESS,
    PENDING,
    FAILED;

    companion object {
        /** The status of that name, or null for a code the app does not know. */
        fun findByCode(code: String): TransferStatus? = entries.firstOrNull { it.name == code }
    }
}
