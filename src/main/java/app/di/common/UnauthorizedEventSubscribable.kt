package app.di.common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One app-wide bus for "the login is no longer valid": the network interceptors publish on a 401 (or an
 * unauthorized error code), and HomeActivity collects it to send the user back to login.
 */
@Singleton
class UnauthorizedEventSubscribable @Inject constructor() {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val onUnAuthorizedException: SharedFlow<Unit> = events.asSharedFlow()

    /** Called from OkHttp's threads: never suspends, and a burst with no collector keeps only the last event. */
    fun publishUnauthorizedEvent() {
        events.tryEmit(Unit)
    }
}
