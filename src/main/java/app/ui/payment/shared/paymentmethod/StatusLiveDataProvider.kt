/*
 * Each call of the returned lambda creates a new, unset holder for PaylaterActivationState events.
 */
package app.ui.payment.shared.paymentmethod

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal fun statusLiveDataProvider(): () -> MutableLiveData<Event<PaymentMethodViewModel.PaylaterActivationState>> = { MutableLiveData() }
