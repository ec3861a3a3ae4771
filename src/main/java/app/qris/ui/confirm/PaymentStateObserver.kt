/*
 * LiveData observer that hands each emitted KeyboardState to the fragment's handleState method.
 */
package app.qris.ui.confirm

import androidx.lifecycle.Observer
import app.qris.state.KeyboardState

class PaymentStateObserver(private val fragment: QrConfirmationFragment) : Observer<KeyboardState> {
    override fun onChanged(data: KeyboardState) {
        fragment.handleState(data)
    }
}
