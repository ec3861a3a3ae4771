package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * The UnitLiveDataFactoryOne is factory for MutableLiveData<Event<Unit>>
 */
internal object UnitLiveDataFactoryOne :
    () -> MutableLiveData<Event<Unit>> {
    /**
     * Each call returns a new LiveData with no value; instances are never shared.
     */
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
