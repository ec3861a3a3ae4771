/*
 * Click handler that hides PaymentMethodFragment.dialogInfoOf for the fragment it holds.
 */
package payment.method.ui

import android.view.View

class HideSecondViewAction(private val _client: PaymentMethodFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PaymentMethodFragment.dialogInfoOf(_client).hide()
    }

}
