package unnamed

/** The QR confirmation's view data of a transaction; QrTransactionViewModel keeps none (it reads as null). */
class TransactionViewData
