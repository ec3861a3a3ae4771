/*
 * Returns a fresh MutableLiveData for one-shot Unit events, which signal only that something
 * happened.
 */
package app.ui.auth

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import kotlin.Unit

internal object UnitLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
