/*
 * Returns a lambda that creates a fresh, empty holder for MethodBalance events.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun balanceLiveDataProvider(): () -> MutableLiveData<Event<MethodBalance>> = { MutableLiveData() }
