package app.payment.common.enums

/** Acquirers whose QRIS payments PayLater serves under their own flag (see PaylaterPaymentViewModel.loadData). */
enum class AcquirerName { JALDEZO, BILLER_PAYLATER }
