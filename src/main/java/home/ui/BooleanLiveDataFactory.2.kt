package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

object BooleanLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
    /**
     * Each call returns a new MutableLiveData with no value set yet.
     */
    override operator fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
