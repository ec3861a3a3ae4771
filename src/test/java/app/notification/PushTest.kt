/*
 * Robolectric tests of incoming pushes, handled by FcmService built as a real service. A plain app
 * push becomes a notification. A data-only campaign push goes through the SdkInstance registered
 * in start: it is shown, kept in the inbox repository, and can be read, dismissed, declined or
 * tapped. settle only waits and never fails, so the assertions after it report any timeout.
 * clearInbox deletes the stored messages after each test so that later counts start empty.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.HomeActivity
import app.config2.tracking.EventTracker
import app.inbox.InboxRepositoryProvider
import app.inbox.core.InboxManager
import app.pushbase.core.PushBroadcastReceiver
import app.pushbase.core.PushTrackingHelper
import app.sdk.firebase.PushPayloadHandler
import app.inbox.ui.InboxMainFragment
import app.model.InstanceMeta
import app.model.SdkInstance
import backend.StandInBackend
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.notification.handler.PushNotificationManager
import push.notification.handler.listener.PushMessageListener
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * This is set in start and is used by every inbox lookup.
     */
    private lateinit var sdk: SdkInstance

    @Before fun start() {
        StandInBackend.start()
        SdkInstanceRegistry.addInstanceIfPossible(SdkInstance(InstanceMeta("push", true, false), InitConfig("app"), RemoteConfig()))
        // The !! throws if registration left no default instance.
        sdk = SdkInstanceRegistry.getDefaultInstance()!!
    }

    @After fun clearInbox() = InboxRepositoryProvider.getRepositoryForInstance(app, sdk).deleteAllMessages()

    /** The FCM service of the manifest, injected by the app's component. */
    private fun service() = Robolectric.buildService(FcmService::class.java).create().get()

    /**
     * Builds a data-only campaign payload; the id goes under "88382", the key that
     * aTappedCampaignIsTrackedOnlyWithItsId removes, and the title "Promo <id>" is what stored()
     * matches on.
     */
    private fun campaign(id: String) = mapOf("88759" to "88761", "88382" to id, "title" to "Promo $id", "message" to "Half price")

    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The whole inbox is queried again on each call, and the messages are filtered by title.
     */
    private fun stored(id: String) = InboxRepositoryProvider.getRepositoryForInstance(app, sdk).getAllMessages()
        .filter { it.textContent.title == "Promo $id" }

    /**
     * The loop allows up to 100 rounds of idle plus a 30 ms sleep, about 3 seconds, and returns
     * quietly if done() is still false.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
    }

    // An app push handed to the service is shown as a notification.
    @Test fun pushHandedToTheServiceIsShown() {
        service().onMessageReceived(RemoteMessage(mapOf("53123" to "t"), RemoteMessage.Notification("53306 ok", "body")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown().size)
    }

    // A campaign push is shown, kept in the on-device inbox, and the inbox screen lists it.
    @Test fun campaignPushIsShownAndListedInTheInbox() {
        // A null notification makes this a data-only message.
        service().onMessageReceived(RemoteMessage(campaign("c1"), null))
        // Storing happens asynchronously, so the test waits before counting.
        settle { stored("c1").isNotEmpty() }
        assertEquals(1, shown().size)
        assertEquals(1, stored("c1").size)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The fragment is added without a container, so only its adapter's list is inspected.
        val inbox = InboxMainFragment()
        // Kept off the window: a row shows its date through hidden date patterns (README, Hidden strings), so the test reads
        // the list that the screen holds rather than drawn rows.
        activity.supportFragmentManager.beginTransaction().add(inbox, "inbox").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Filtering to "Promo c1" keeps any other inbox rows from affecting the check.
        assertEquals(listOf("Promo c1"), inbox.adapter.inboxCategory.map { it.title }.filter { it == "Promo c1" })
    }

    // A new FCM token is kept for the app and handed to the marketing SDK.
    @Test fun aNewTokenIsKeptForTheAppAndTheSdk() {
        val service = service()
        service.onNewToken("token-1")
        // One token must land in two places: the app's cached fcmId and the PushPayloadHandler
        // singleton.
        assertEquals("token-1", service.cacheAuth.fcmId)
        assertEquals("token-1", PushPayloadHandler.getInstance().fcmToken)
    }

    @Test fun aMessageReadInTheInboxIsNoLongerUnread() {
        service().onMessageReceived(RemoteMessage(campaign("c5"), null))
        settle { stored("c5").isNotEmpty() }
        // This lambda queries again on each call, and the !! throws if no count is returned.
        val unread = { InboxManager.getInstance().getUnclickedCount(app)!!.count }
        val before = unread()
        InboxManager.getInstance().trackInboxMessageDefault(app, stored("c5").single())
        // Reading the message must lower the unread count by exactly one, for example from 3 to 2.
        settle { unread() == before - 1 }
        assertEquals(before - 1, unread())
        assertTrue(stored("c5").single().isClicked)
    }

    // The push receiver dismisses a shown campaign by its tag.
    @Test fun theReceiverDismissesACampaignByItsTag() {
        service().onMessageReceived(RemoteMessage(campaign("c6"), null))
        settle { shown().isNotEmpty() }
        // The tag has spaces around it, yet the assertion expects the receiver to match the
        // campaign shown as c6.
        val dismiss = Intent("89316").putExtra("89311", " c6 ")
        PushBroadcastReceiver().onReceive(app, dismiss)
        // There is no idle before this check, so the dismissal must happen within onReceive.
        assertTrue(shown().isEmpty())
    }

    @Test fun aCampaignDeliveredTwiceIsKeptOnce() {
        // Two separate service instances each receive the same payload.
        repeat(2) { service().onMessageReceived(RemoteMessage(campaign("c2"), null)) }
        settle { stored("c2").isNotEmpty() }
        // The extra wait lets a late second copy land before the rows are counted.
        Thread.sleep(100)
        assertEquals(1, stored("c2").size)
        assertEquals(1, shown().size)
    }

    @Test fun aCampaignTheAppDeclinesIsNeitherShownNorKept() {
        // The listener is replaced on the shared singleton and refuses every payload.
        PushNotificationManager.getInstance().setPushMessageListener(object : PushMessageListener() {
            override fun isNotificationRequired(context: Context, payload: Bundle) = false
        })
        try {
            service().onMessageReceived(RemoteMessage(campaign("c3"), null))
            // A fixed sleep is used because nothing should appear, so there is no condition to
            // poll.
            Thread.sleep(300)
            assertTrue(stored("c3").isEmpty())
            assertTrue(shown().isEmpty())
        } finally {
            // The default listener is restored even if an assertion fails, so tests that run later
            // still see campaigns.
            PushNotificationManager.getInstance().setPushMessageListener(PushMessageListener())
        }
    }

    // Tapping a shown campaign opens the app, which hands the tap to the SDK: its click is logged.
    @Test fun aTappedCampaignOpensTheAppAndItsClickIsLogged() {
        // Clicks are counted by event name, and only the increase over before is checked.
        val clicks = { EventTracker.trackedEvents.count { it.name == PushTrackingHelper.EVENT_CLICKED } }
        val before = clicks()
        service().onMessageReceived(RemoteMessage(campaign("c7"), null))
        settle { shown().isNotEmpty() }
        shown().single().contentIntent.send()
        // This takes the intent the tapped PendingIntent started and opens HomeActivity with it,
        // and that setup is what reports the click.
        val opened = shadowOf(app as android.app.Application).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup()
        assertEquals(before + 1, clicks())
        home.destroy()
    }

    @Test fun aTappedCampaignIsTrackedOnlyWithItsId() {
        val clicks = { EventTracker.trackedEvents.count { it.name == PushTrackingHelper.EVENT_CLICKED } }
        val before = clicks()
        val tapped = Bundle().apply { campaign("c4").forEach { (k, v) -> putString(k, v) } }
        PushNotificationManager.getInstance().handleNotificationClick(app, tapped)
        assertEquals(before + 1, clicks())
        // Without the campaign id, a second click with the same bundle must not be tracked, so the
        // count stays at before + 1.
        tapped.remove("88382")
        PushNotificationManager.getInstance().handleNotificationClick(app, tapped)
        assertEquals(before + 1, clicks())
    }
}
