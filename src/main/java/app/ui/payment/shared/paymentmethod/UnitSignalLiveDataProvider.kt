/*
 * Each invocation of the returned lambda makes a distinct, value-less Unit event holder.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun unitSignalLiveDataProvider(): () -> MutableLiveData<Event<Unit>> = { MutableLiveData() }
