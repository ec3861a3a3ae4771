/*
 * Singleton factory that returns a new, empty MutableLiveData of KycStatus events on every call.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.auth.model.KycStatus

object KycStatusLiveDataFactory : () -> MutableLiveData<Event<KycStatus>> {
    override operator fun invoke(): MutableLiveData<Event<KycStatus>> = MutableLiveData()
}
