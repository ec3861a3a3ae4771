package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.sdk.inbox.core.model.AccountCount

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object AccountCountLiveData : () -> MutableLiveData<Event<AccountCount>> {
    override fun invoke(): MutableLiveData<Event<AccountCount>> = MutableLiveData()
}
