/*
 * Each call returns a new, empty LiveData for one-shot string events.
 */
package app.paylater.payment2

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object BillPaymentTextLiveDataFactory : Function0<MutableLiveData<Event<String>>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
