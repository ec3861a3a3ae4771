/*
 * Creates a new, empty MutableLiveData for String events every time it is invoked, with no initial
 * value.
 */
package app.ui.login

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ValidationMessageLiveDataFactory : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
