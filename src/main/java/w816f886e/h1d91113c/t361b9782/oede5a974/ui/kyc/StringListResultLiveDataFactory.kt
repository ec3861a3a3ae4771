/*
 * Singleton factory that builds a fresh, empty LiveData for one-shot events holding a list of
 * strings.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringListResultLiveDataFactory : (() -> MutableLiveData<Event<List<String>>>) {
    override fun invoke(): MutableLiveData<Event<List<String>>> = MutableLiveData<Event<List<String>>>()
}
