/*
 * Each call produces a new MutableLiveData of Double events with no initial value, so observers
 * wait for one.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object RatingLiveDataFactory : Lambda<MutableLiveData<Event<Double>>>(0), Function0<MutableLiveData<Event<Double>>> {
	override fun invoke(): MutableLiveData<Event<Double>> =
		MutableLiveData()
}
