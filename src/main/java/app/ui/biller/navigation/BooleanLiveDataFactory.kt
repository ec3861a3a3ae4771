/*
 * Each invocation supplies a new, empty MutableLiveData that carries Event-wrapped Boolean values.
 */
package app.ui.biller.navigation

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object BooleanLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
	override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
