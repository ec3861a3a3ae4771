/*
 * Creates a new, empty MutableLiveData for Unit events every time it is invoked.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object DismissSignalLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
