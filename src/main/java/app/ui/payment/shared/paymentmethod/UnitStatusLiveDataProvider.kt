/*
 * Returns a lambda that creates a fresh, unset holder for Unit events per call.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun unitStatusLiveDataProvider(): () -> MutableLiveData<Event<Unit>> = { MutableLiveData() }
