/*
 * Singleton factory that returns a new, empty MutableLiveData of DeepLinkScreen events on every
 * call.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.network.di.DeepLinkScreen
import app.core.event.Event

object NewDeviceLiveDataFactory : () -> MutableLiveData<Event<DeepLinkScreen>> {
    override operator fun invoke(): MutableLiveData<Event<DeepLinkScreen>> = MutableLiveData()
}
