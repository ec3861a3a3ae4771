/*
 * Creates a new, empty MutableLiveData that carries one-shot lists of loan offers.
 */
package app.paylater.tenor

import androidx.lifecycle.MutableLiveData
import app.api.model.Event
import app.paylater.model.LoanOffer

internal object LoanOffersLiveDataFactory : () -> MutableLiveData<Event<List<LoanOffer>>> {
  override fun invoke(): MutableLiveData<Event<List<LoanOffer>>> = MutableLiveData()
}
