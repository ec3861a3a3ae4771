/*
 * Each invocation returns a new MutableLiveData for Event-wrapped ContinuePaymentState values,
 * which initially holds no value.
 */
package app.paylater.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object CategoryLiveDataFactory : () -> MutableLiveData<Event<PaylaterViewModel.ContinuePaymentState>> {

    override fun invoke() = MutableLiveData<Event<PaylaterViewModel.ContinuePaymentState>>()
}
