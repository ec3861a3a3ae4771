/*
 * Singleton factory that returns a new, empty LiveData for one-shot Unit signal events on every
 * call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object UnitResultLiveDataFactory : (() -> MutableLiveData<Event<Unit>>) {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
}
