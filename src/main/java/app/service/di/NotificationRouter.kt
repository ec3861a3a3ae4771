package app.service.di

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.api.AuthRemoteSource
import app.core.event.Event
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import push.notification.handler.PushNotificationManager

/**
 * Routes a tapped notification: an intent that carries notification data sends the host back to
 * the home screen, which then opens what the stored data points to, once the backend still accepts
 * the session; an expired one is left to the start's own PIN login, which leads home after it. A
 * marketing push's tap is handed to the SDK, which logs its click (it leaves other notifications alone).
 */
class NotificationRouter @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val service: AuthRemoteSource,
    private val dispatcher: CoroutineDispatcher
) {
    private val _liveData = MutableLiveData<Event<Unit>>()
    val liveData: LiveData<Event<Unit>> = _liveData

    /** The app was started from a notification while it was in the background. */
    fun handleFromBackground(intent: Intent?) {
        if (hasNotificationData(intent) && intent?.flags?.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            PushNotificationManager.getInstance().handleNotificationClickIntent(applicationContext, intent)
            routeWhenSignedIn()
        }
    }

    /** A notification was tapped while the activity was running. */
    fun handleFromNewIntent(intent: Intent?) {
        if (hasNotificationData(intent)) {
            PushNotificationManager.getInstance().handleNotificationClickIntent(applicationContext, intent!!)
            routeWhenSignedIn()
        }
    }

    // A refused session throws (the client's 401 handling) and does not route.
    private fun routeWhenSignedIn() {
        CoroutineScope(dispatcher).launch {
            if (runCatching { service.checkTokenValid().isSuccessful }.getOrDefault(false)) _liveData.postValue(Event(Unit))
        }
    }

    private fun hasNotificationData(intent: Intent?): Boolean = intent?.extras?.isEmpty == false
}
