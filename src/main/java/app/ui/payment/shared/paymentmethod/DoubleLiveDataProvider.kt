/*
 * Each call of the returned lambda yields a distinct, unset Double event holder.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun doubleLiveDataProvider(): () -> MutableLiveData<Event<Double>> = { MutableLiveData() }
