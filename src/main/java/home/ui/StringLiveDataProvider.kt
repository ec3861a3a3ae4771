package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * Each call creates a separate holder with no value set yet.
 */
internal object StringLiveDataProvider : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
