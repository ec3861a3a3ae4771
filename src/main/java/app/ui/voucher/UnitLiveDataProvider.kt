/*
 * Hands out a distinct MutableLiveData of Unit events, holding no value, every time it runs.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataProvider : Function0<MutableLiveData<Event<Unit>>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
