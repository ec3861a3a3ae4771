/*
 * Each invocation supplies a new, empty MutableLiveData that carries Event-wrapped String values.
 */
package app.ui.biller.navigation

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringLiveDataFactoryAlt : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
