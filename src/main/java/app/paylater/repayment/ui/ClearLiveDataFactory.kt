/*
 * Supplies a new, empty MutableLiveData of Unit events each time it is invoked, with no initial
 * value.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ClearLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
