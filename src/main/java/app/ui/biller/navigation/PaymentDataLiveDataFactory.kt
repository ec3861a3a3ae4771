/*
 * Each invocation supplies a new, empty MutableLiveData that carries Event-wrapped PaymentData
 * values, starting with no value set.
 */
package app.ui.biller.navigation

import androidx.lifecycle.MutableLiveData

import app.core.event.Event
import app.biller.ui.gas.ui.navigation.model.PaymentData

internal object PaymentDataLiveDataFactory : () -> MutableLiveData<Event<PaymentData>> {
	override fun invoke(): MutableLiveData<Event<PaymentData>> = MutableLiveData()
}
