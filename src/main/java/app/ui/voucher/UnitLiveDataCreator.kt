/*
 * Builds a new, empty MutableLiveData of Unit events each time it is invoked.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataCreator : Function0<MutableLiveData<Event<Unit>>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
