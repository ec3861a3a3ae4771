/*
 * Supplies a new, empty MutableLiveData of String events on each invoke; instances are never
 * reused between calls.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object LabelLiveDataFactory : Lambda<MutableLiveData<Event<String>>>(0), Function0<MutableLiveData<Event<String>>> {
	override fun invoke(): MutableLiveData<Event<String>> =
		MutableLiveData()
}
