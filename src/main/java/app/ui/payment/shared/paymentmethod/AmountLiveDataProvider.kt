/*
 * Returns a factory whose every call builds a new, value-less Double event holder.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun amountLiveDataProvider(): () -> MutableLiveData<Event<Double>> = { MutableLiveData() }
