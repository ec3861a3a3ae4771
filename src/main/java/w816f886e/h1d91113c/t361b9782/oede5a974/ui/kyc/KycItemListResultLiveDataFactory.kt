/*
 * Singleton factory that returns a new, empty LiveData whose one-shot events each hold a list of
 * Address2 values, one instance per call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.lifecycle.MutableLiveData

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.Address2
import app.core.event.Event

internal object KycItemListResultLiveDataFactory : (() -> MutableLiveData<Event<List<Address2>>>) {
    override fun invoke(): MutableLiveData<Event<List<Address2>>> = MutableLiveData<Event<List<Address2>>>()
}
