/*
 * Returns a new, empty MutableLiveData for one-shot String events per call.
 */
package app.ui.auth

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataFactory : () -> MutableLiveData<Event<String>> {
    override fun invoke() = MutableLiveData<Event<String>>()
}
