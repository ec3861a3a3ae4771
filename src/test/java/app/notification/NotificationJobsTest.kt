/*
 * Robolectric tests of the notification jobs that HomeActivity and its helpers carry out. One
 * builds FcmMessageHandler by hand, passes it a remote message, and expects one system
 * notification and a value on the transfer LiveData. Another opens HomeActivity from an intent
 * that carries a transaction id, then expects the notification router to emit and the id to be
 * handed out exactly once. The third publishes a screen event through the activity's analytics
 * publisher and counts Firebase's logged events.
 */
package app.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.payloads.FirebaseEventSource
import analytics.payloads.ScreenEvent
import app.di.HomeActivity
import app.di.JaldeZoApplication
import app.auth.session.AuthSession
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.common.SdkVersionChecker
import app.di.core.image.BitmapUtils
import app.di.notification.common.NotificationBuilderFactory
import backend.StandInBackend
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationJobsTest {
    /**
     * The getter looks up the application context on every access.
     */
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()

    @Before fun start() { StandInBackend.start() }

    private fun home(intent: Intent = Intent(app, HomeActivity::class.java)) =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    // A pushed transfer message is shown as a notification and signals the transfer screens.
    @Test
    fun pushedMessageIsShownAndSignalled() {
        // The activity is built first, because its cacheAuth feeds LoginDeviceNotifier.
        val activity = home()
        val transfers = BankTransferNotifier()
        val display = NotificationDisplay(SdkVersionChecker())
        val handler = FcmMessageHandler(
            NotificationBuilder(app, BitmapUtils(), NotificationBuilderFactory(), SdkVersionChecker()),
            LoginDeviceNotifier(activity.cacheAuth), display, WithdrawStatusHolder(), transfers,
        )
        // A no-op observer is attached before processing, and the test then reads only the stored
        // value.
        transfers.bankTransferNotificationSuccess.observeForever { }
        handler.processRemoteMessage(app, RemoteMessage(mapOf("53123" to "t"), RemoteMessage.Notification("53306 ok", "body")))
        // This runs anything posted to the main thread before the notifications are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertNotNull(transfers.bankTransferNotificationSuccess.value)
    }

    // The app opened from a tapped notification routes a signed-in user to home (on start) and keeps the transaction id, once.
    @Test
    fun tappedNotificationRoutesHomeAndKeepsIdOnce() {
        // The credential is saved before the activity is created, so the activity starts with a
        // signed-in user.
        AuthCache(JsonConverter(), SharedPrefsProvider(app)).saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken("6281234560002")))
        val intent = Intent(app, HomeActivity::class.java).putExtra("53408", "tx-9")
        // Only create() runs, so the loop below is what drives the main looper until the router
        // posts a value.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).create().get()
        // The loop allows up to 200 rounds of idle plus a 20 ms sleep, and it stops idling once a
        // value is present.
        repeat(200) { if (activity.notificationRouter.liveData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertNotNull(activity.notificationRouter.liveData.value)
        assertEquals("tx-9", activity.transactionNotificationIntentService.requestIntentData())
        // The second read returns null, which shows the id is consumed by the first read.
        assertNull(activity.transactionNotificationIntentService.requestIntentData())
    }

    // The injected publisher hands a Firebase event to Firebase Analytics.
    @Test
    fun publisherLogsFirebaseEvents() {
        val log = FirebaseAnalytics.getInstance(app).loggedEvents
        // Only the difference in size is checked, so events logged earlier do not matter.
        val before = log.size
        val event = ScreenEvent("Home")
        assertTrue(event is FirebaseEventSource)
        // The publisher is the one injected into the activity.
        home().apLogAnalytic.publish(event)
        assertEquals(before + 1, log.size)
    }
}
