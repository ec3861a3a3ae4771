/*
 * Zero-argument function object whose invoke creates a new MutableLiveData for BankChannel events;
 * the holder starts empty until a value is set.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.ui.search.model.BankChannel
import app.core.event.Event

internal object ItemsLiveDataFactory : Lambda<MutableLiveData<Event<BankChannel>>>(0), Function0<MutableLiveData<Event<BankChannel>>> {
	override fun invoke(): MutableLiveData<Event<BankChannel>> =
		MutableLiveData()
}
