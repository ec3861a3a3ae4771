package app.payment.transfer

/** What a PayLater transaction update or PIN entry reports to the screens that follow it. */
enum class EventCode {
    ON_SUCCESS_UPDATE_TRX,
    ON_PENDING_UPDATE_TRX,
    ON_ERROR_UPDATE_TRX,
    ON_BACKGROUND_UPDATE_TRX,
    ON_ERROR_TRX_STATUS,
    ON_OTHER_TRX_STATUS,
    ON_ERROR_TENOR,
    ON_ERROR_ACCOUNT_LOCKED
}
