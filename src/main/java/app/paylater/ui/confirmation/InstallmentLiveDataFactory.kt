/*
 * Each invoke returns a new, empty MutableLiveData for installment summary events, so it can serve
 * wherever a no-argument factory is expected.
 */
package app.paylater.ui.confirmation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

import ui.biller.summary.InstallmentSummary
import app.core.event.Event

internal object InstallmentLiveDataFactory : Function0<MutableLiveData<Event<InstallmentSummary>>> {
    override fun invoke() = MutableLiveData<Event<InstallmentSummary>>()
}
