/*
 * Singleton factory whose zero-argument invoke returns a fresh, empty MutableLiveData for Double
 * events on every call.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object ScoreLiveDataFactory : Lambda<MutableLiveData<Event<Double>>>(0), Function0<MutableLiveData<Event<Double>>> {
	override fun invoke(): MutableLiveData<Event<Double>> =
		MutableLiveData()
}
