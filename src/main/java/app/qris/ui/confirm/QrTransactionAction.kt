/*
 * Starts a QR payment by showing the loading dialog, submitting the transaction through the view
 * model, then sending an analytics event.
 */
package app.qris.ui.confirm

import app.strings.StringDecoder

class QrTransactionAction(private val fragment: QrConfirmationFragment) : (String) -> Unit {
    override fun invoke(keyboard: String) {
        fragment.loadingDialog.open()
        val transactionData = fragment.qrTransactionData
        // A payment method must be set before invoking; a null value throws NullPointerException.
        val method = fragment.paymentMethod!!
        val voucher = fragment.viewModel.getSelectedVoucher()
        fragment.viewModel.doTransactionQr(transactionData, method, keyboard, voucher?.couponCode)
        fragment.viewModel.sendAnalyticsQris(StringDecoder.getDecodedStringCached("55977"))
    }
}
