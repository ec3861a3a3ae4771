/*
 * Singleton factory that makes a separate, empty LiveData for one-shot string-list events on each
 * call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringListResultLiveDataFactoryD : (() -> MutableLiveData<Event<List<String>>>) {
    override fun invoke(): MutableLiveData<Event<List<String>>> = MutableLiveData<Event<List<String>>>()
}
