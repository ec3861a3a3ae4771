/*
 * Callback that passes the event's product summary to the fragment's click handler and then hides
 * the error dialog.
 */
package app.ui.biller.navigation

import app.core.event.Event
import ui.checkout.payment.ProductSummary
import app.ui.dialog.ErrorDialog

internal class ContentApplyAction(
    private val fragment: PulsaProductFragment,
    private val event: Event<ProductSummary>,
    private val dialog: ErrorDialog
) : () -> Unit {

    override fun invoke() {
        applyContent()
    }

    fun applyContent() {
        // The event content must be non-null here, or the call throws before the dialog is hidden.
        fragment.onPulsaProductClicked(event.content!!)
        dialog.hide()
    }
}
