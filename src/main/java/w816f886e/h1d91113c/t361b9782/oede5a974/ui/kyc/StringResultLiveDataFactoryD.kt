/*
 * Singleton factory that returns a separate, empty LiveData for one-shot String events per call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringResultLiveDataFactoryD : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
}
