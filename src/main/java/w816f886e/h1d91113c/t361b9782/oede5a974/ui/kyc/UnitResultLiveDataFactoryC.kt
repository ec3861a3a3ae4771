/*
 * Singleton factory that builds a new, empty LiveData carrying one-shot Unit events per call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object UnitResultLiveDataFactoryC : (() -> MutableLiveData<Event<Unit>>) {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
}
