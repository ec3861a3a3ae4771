/*
 * Applies a manually entered tip. It hands the tip to the view model, recomputes the total and
 * validates it.
 */
package app.qris.ui.confirm

internal class TipsInputLambda(private val fragment: QrConfirmationFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.setTipsManually(fragment.qrTransactionData, it)
        val transactionAmount = fragment.qrTransactionData.qrData.transactionAmount
        // For example, an amount of 50000 and tip "2500" give 52500. A null amount or a
        // non-numeric tip throws.
        fragment.totalAmount = transactionAmount!! + it.toDouble()
        fragment.amountValidator.validateTotalAmount(fragment.totalAmount)
    }
}
