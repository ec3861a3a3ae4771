/*
 * Function object that returns a new, empty MutableLiveData of Boolean events on every call.
 */
package mitalor.voucher.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object BooleanLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke() = MutableLiveData<Event<Boolean>>()
}
