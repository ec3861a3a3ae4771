/*
 * Creates a new, empty MutableLiveData for Int events every time it is invoked.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object CodeLiveDataFactory : () -> MutableLiveData<Event<Int>> {
    override fun invoke(): MutableLiveData<Event<Int>> {
        return MutableLiveData()
    }
}
