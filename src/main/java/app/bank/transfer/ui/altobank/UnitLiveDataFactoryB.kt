/*
 * Each call returns a distinct, empty MutableLiveData used to carry Event-wrapped Unit signals.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataFactoryB : Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
