package app.bank.transfer.ui.altobank.model

/** Who a cash-out channel serves (GET /cashout-service/channel-has-features?method=). */
enum class ChannelMethod {
    CUSTOMER
}
