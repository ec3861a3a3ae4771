/*
 * Creates a new, empty MutableLiveData for Boolean events every time it is invoked.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object FlagLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
