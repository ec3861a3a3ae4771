/*
 * Creates one new MutableLiveData of Unit events per call; instances are not cached or reused.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataSupplier : Function0<MutableLiveData<Event<Unit>>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
