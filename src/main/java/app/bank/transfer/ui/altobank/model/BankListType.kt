package app.bank.transfer.ui.altobank.model

/** Which list of banks the cash-out service returns (GET /cashout-service/channels?type=). */
enum class BankListType {
    BANK
}
