/*
 * Each call returns a new, empty LiveData whose one-shot events carry a whole list of loan offers.
 */
package app.paylater.payment2

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.paylater.offer.LoanOffer

internal object BillerListLiveDataFactory : Function0<MutableLiveData<Event<List<LoanOffer>>>> {
    override fun invoke(): MutableLiveData<Event<List<LoanOffer>>> = MutableLiveData()
}
