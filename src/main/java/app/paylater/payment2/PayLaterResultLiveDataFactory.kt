/*
 * Each call returns a new, empty LiveData whose one-shot events carry a pay-later redirect target.
 */
package app.paylater.payment2

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.paylater.offer.PaylaterRedirect

internal object PayLaterResultLiveDataFactory : Function0<MutableLiveData<Event<PaylaterRedirect>>> {
    override fun invoke(): MutableLiveData<Event<PaylaterRedirect>> = MutableLiveData()
}
