/*
 * Records a login from another device: publishNewLoginDevice persists the flag in AuthCache and
 * posts a one-shot event even when nothing observes.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import app.core.event.Event
import app.di.core.cache.AuthCache

@Singleton
class LoginDeviceNotifier @Inject constructor(
        private val cacheAuth: AuthCache
) {

    private val _liveNewLoginDevice by lazy { MutableLiveData<Event<Unit>>() }

    fun publishNewLoginDevice() {
        cacheAuth.saveHasLoginFromOtherDevice(true)
        _liveNewLoginDevice.postValue(Event(Unit))
    }

    /**
     * Resets only the persisted flag, while the last posted event stays in the LiveData.
     */
    fun clearNewLoginDevice() {
        cacheAuth.saveHasLoginFromOtherDevice(false)
    }

    fun getLiveNewLoginDevice(): LiveData<Event<Unit>> = _liveNewLoginDevice

}
