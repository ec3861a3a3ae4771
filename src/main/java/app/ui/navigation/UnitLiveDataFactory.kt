/*
 * Each invoke yields a new MutableLiveData carrying Event-wrapped Unit signals with no payload.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataFactory: Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
}
