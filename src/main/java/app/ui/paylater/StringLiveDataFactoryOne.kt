package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * The StringLiveDataFactoryOne is factory for MutableLiveData<Event<String>>
 */
internal object StringLiveDataFactoryOne :
    () -> MutableLiveData<Event<String>> {
    /**
     * Each call returns a new LiveData with no value; instances are never shared.
     */
    override fun invoke() = MutableLiveData<Event<String>>()
}
