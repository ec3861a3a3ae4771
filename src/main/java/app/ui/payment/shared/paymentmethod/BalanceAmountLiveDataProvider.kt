/*
 * Factory lambda: each invocation makes a separate, unset MutableLiveData for Double events.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun balanceAmountLiveDataProvider(): () -> MutableLiveData<Event<Double>> = { MutableLiveData() }
