package payment.transaction

/** The QR code's feature block of a QRIS inquiry answer; the app reads none of its fields. */
class QrFeature
