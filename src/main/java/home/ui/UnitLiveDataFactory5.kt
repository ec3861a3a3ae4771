/*
 * Singleton factory that gives each caller a fresh, empty MutableLiveData of Unit events.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

object UnitLiveDataFactory5 : () -> MutableLiveData<Event<Unit>> {
    override operator fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
