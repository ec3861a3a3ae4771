package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * The IntLiveDataFactoryThree is factory for MutableLiveData<Event<Int>>
 */
internal object IntLiveDataFactoryThree :
    () -> MutableLiveData<Event<Int>> {
    /**
     * Each call returns a new LiveData with no value; instances are never shared.
     */
    override fun invoke() = MutableLiveData<Event<Int>>()
}
