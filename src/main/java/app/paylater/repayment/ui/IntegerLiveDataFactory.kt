/*
 * Supplies a new, empty MutableLiveData of Int events each time it is invoked, with no initial
 * value.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object IntegerLiveDataFactory : () -> MutableLiveData<Event<Int>> {
    override fun invoke(): MutableLiveData<Event<Int>> {
        return MutableLiveData()
    }
}
