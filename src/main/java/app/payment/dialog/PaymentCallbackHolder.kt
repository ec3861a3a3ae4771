package app.payment.dialog

/**
 * The QR confirmation's information sheet for a confirmed payment (dlgSheetInfoConfirmation), made
 * once per screen by its lazy initializer; the screen calls none of its members.
 */
class PaymentCallbackHolder
