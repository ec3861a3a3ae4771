/*
 * Factory lambda: each call gives a separate MutableLiveData with no Unit event set.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun unitLiveDataProvider(): () -> MutableLiveData<Event<Unit>> = { MutableLiveData() }
