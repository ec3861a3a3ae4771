/*
 * A file-private function object; invoke creates a separate, empty MutableLiveData of Unit events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitLiveDataSupplier4 : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
