/*
 * Each call returns a new, empty LiveData for one-shot Boolean events.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object BooleanLiveDataProvider : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
