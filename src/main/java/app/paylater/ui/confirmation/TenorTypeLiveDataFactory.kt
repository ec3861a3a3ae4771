/*
 * Each invoke returns a new, empty MutableLiveData for Tenor events, matching the shape of the
 * other factories here.
 */
package app.paylater.ui.confirmation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

import app.core.features.paylater.util.Tenor
import app.core.event.Event

internal object TenorTypeLiveDataFactory : Function0<MutableLiveData<Event<Tenor>>> {
    override fun invoke() = MutableLiveData<Event<Tenor>>()
}
