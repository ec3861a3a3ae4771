/*
 * Each invoke returns a new, empty MutableLiveData for payment redirect events, usable wherever a
 * no-argument factory function is expected.
 */
package app.paylater.ui.confirmation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

import app.paylater.mobile.feature.ui.biller.confirmation.summary.PaymentRedirect
import app.core.event.Event

internal object PaymentResultLiveDataFactory : Function0<MutableLiveData<Event<PaymentRedirect>>> {
    override fun invoke() = MutableLiveData<Event<PaymentRedirect>>()
}
