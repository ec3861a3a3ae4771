/*
 * Returns a brand-new MutableLiveData of Unit events per invoke; its events carry no data, only
 * the fact that they happened.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.core.event.Event

internal object SignalLiveDataFactory : Lambda<MutableLiveData<Event<Unit>>>(0), Function0<MutableLiveData<Event<Unit>>> {
	override fun invoke(): MutableLiveData<Event<Unit>> =
		MutableLiveData()
}
