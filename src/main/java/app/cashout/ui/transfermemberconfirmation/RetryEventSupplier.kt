/*
 * Returns a fresh MutableLiveData for one-shot Unit events per invocation, holding no initial
 * value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object RetryEventSupplier : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
