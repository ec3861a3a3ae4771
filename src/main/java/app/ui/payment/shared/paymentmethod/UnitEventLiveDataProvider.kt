/*
 * Returns a factory producing a new, empty Unit event holder on every call.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun unitEventLiveDataProvider(): () -> MutableLiveData<Event<Unit>> = { MutableLiveData() }
