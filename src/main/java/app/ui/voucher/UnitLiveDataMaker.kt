/*
 * Produces a fresh MutableLiveData for Unit events per call, with no initial value set.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataMaker : Function0<MutableLiveData<Event<Unit>>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
