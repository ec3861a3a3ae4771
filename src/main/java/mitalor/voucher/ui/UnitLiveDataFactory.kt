/*
 * Function object that returns a new, empty MutableLiveData of Unit events on every call.
 */
package mitalor.voucher.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
