/*
 * Singleton factory that makes a new, empty LiveData for one-shot Unit events on every invocation.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object UnitResultLiveDataFactoryE : (() -> MutableLiveData<Event<Unit>>) {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
}
