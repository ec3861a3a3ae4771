/*
 * Singleton factory that returns a new, empty MutableLiveData of UserProfile events on every call.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.account.profile.UserProfile

object UserDataLiveDataFactory : () -> MutableLiveData<Event<UserProfile>> {
    override operator fun invoke(): MutableLiveData<Event<UserProfile>> = MutableLiveData()
}
