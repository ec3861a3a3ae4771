/*
 * Supplies a fresh, empty MutableLiveData of ErrorType events each time it is invoked as a
 * no-argument function.
 */
package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import app.core.features.paylater.util.ErrorType
import app.core.event.Event

/**
 * The ErrorLiveDataFactory is factory for MutableLiveData<Event<ErrorType>>
 */
internal object ErrorLiveDataFactory :
    () -> MutableLiveData<Event<ErrorType>> {
    override fun invoke() = MutableLiveData<Event<ErrorType>>()
}
