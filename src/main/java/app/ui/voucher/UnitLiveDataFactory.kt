/*
 * Each invocation yields a separate empty MutableLiveData holding Unit events, never a shared one.
 */
package app.ui.voucher

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataFactory : Function0<MutableLiveData<Event<Unit>>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
