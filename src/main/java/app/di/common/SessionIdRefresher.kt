/*
 * Fetches a session ID from a header of the token check response only when the cache holds none.
 * It stores the ID, then signals observers through LiveData events.
 */
package app.di.common

import androidx.lifecycle.MutableLiveData
import app.account.api.AuthRemoteSource
import app.strings.StringDecoder
import app.core.event.Event
import app.di.core.cache.AuthCache

/**
 * Requests a new session ID when none is cached
 */
object SessionIdRefresher {
    suspend fun refreshSessionId(
        authenticationNewApiService: AuthRemoteSource,
        cacheAuth: AuthCache,
        postSession: Boolean,
        _liveRegenerateSessionWhenSessionNotMatch: MutableLiveData<Event<Unit>>,
        _liveSuccessGenerateSessionId: MutableLiveData<Event<Unit>>
    ) {

        // Any non-empty cached ID skips the network call.
        if (cacheAuth.getSessionId().isNotEmpty()) return


        val response = authenticationNewApiService.checkTokenValid()

        val sessionId = response.headers()[StringDecoder.getDecodedStringCached("58672")]

        // A missing header leaves the cache empty and posts no events, so the next call tries
        // again.
        if (sessionId != null) {

            cacheAuth.saveSessionId(sessionId)

            if (postSession) {
                // Assigning value must happen on the main thread. When postSession is true, this
                // event fires before the success event.
                _liveRegenerateSessionWhenSessionNotMatch.value = Event(Unit)
            }

            _liveSuccessGenerateSessionId.value = Event(Unit)
        }
    }
}
