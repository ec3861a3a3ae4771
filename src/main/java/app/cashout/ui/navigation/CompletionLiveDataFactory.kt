/*
 * Each call builds a separate, empty MutableLiveData carrying Unit events, so no two callers share
 * one holder.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object CompletionLiveDataFactory : Lambda<MutableLiveData<Event<Unit>>>(0), Function0<MutableLiveData<Event<Unit>>> {
	override fun invoke(): MutableLiveData<Event<Unit>> =
		MutableLiveData()
}
