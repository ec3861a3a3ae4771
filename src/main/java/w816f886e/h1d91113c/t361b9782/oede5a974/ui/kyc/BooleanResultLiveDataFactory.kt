/*
 * Singleton factory that makes a new, empty LiveData for one-shot Boolean events on each call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object BooleanResultLiveDataFactory : (() -> MutableLiveData<Event<Boolean>>) {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()
}
