/*
 * Singleton factory that builds a new, empty LiveData carrying one-shot String events for each
 * caller.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringResultLiveDataFactoryC : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
}
