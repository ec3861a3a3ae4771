/*
 * Supplies a new, empty MutableLiveData of String events each time it is invoked, with no initial
 * value.
 */
package app.paylater.repayment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataFactory : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
