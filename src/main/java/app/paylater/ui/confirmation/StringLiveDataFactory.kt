/*
 * Each invoke returns a new, empty MutableLiveData carrying one-shot String events.
 */
package app.paylater.ui.confirmation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

import app.core.event.Event

internal object StringLiveDataFactory : Function0<MutableLiveData<Event<String>>> {
    override fun invoke() = MutableLiveData<Event<String>>()
}
