/*
 * Each invoke yields a new MutableLiveData for events carrying a BankChannel list; observers
 * receive nothing until a value is set.
 */
package app.cashout.ui.navigation

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import app.ui.search.model.BankChannel
import app.core.event.Event

internal object ListLiveDataFactory : Lambda<MutableLiveData<Event<List<BankChannel>>>>(0), Function0<MutableLiveData<Event<List<BankChannel>>>> {
	override fun invoke(): MutableLiveData<Event<List<BankChannel>>> =
		MutableLiveData()
}
