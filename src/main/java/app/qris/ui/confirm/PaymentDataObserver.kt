/*
 * LiveData observer that hands each emitted EventWrapper straight to the fragment's
 * handleNavigationEvent method.
 */
package app.qris.ui.confirm

import androidx.lifecycle.Observer
import app.payment.transfer.EventWrapper

class PaymentDataObserver(private val fragment: QrConfirmationFragment) : Observer<EventWrapper> {
    override fun onChanged(data: EventWrapper) {
        fragment.handleNavigationEvent(data)
    }
}
