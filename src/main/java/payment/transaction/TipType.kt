package payment.transaction

/** How a static QR merchant asks for a tip: none, any amount, a fixed amount or a percentage. */
enum class TipType {
    NONE,
    ANY,
    FIXED,
    PERCENTAGE
}
