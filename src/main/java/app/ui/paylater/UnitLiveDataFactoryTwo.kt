package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * The UnitLiveDataFactoryTwo is factory for MutableLiveData<Event<Unit>>
 */
internal object UnitLiveDataFactoryTwo :
    () -> MutableLiveData<Event<Unit>> {
    /**
     * Each call returns a new LiveData with no value; instances are never shared.
     */
    override fun invoke() = MutableLiveData<Event<Unit>>()
}
