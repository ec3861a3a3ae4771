/*
 * Each call returns a new, empty LiveData for one-shot events that carry no data.
 */
package app.paylater.payment2

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitEventLiveDataFactory : Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
