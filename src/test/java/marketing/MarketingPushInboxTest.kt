/*
 * Delivers push messages through FcmService and checks timer notifications and the inbox built
 * from them. start registers an SdkInstance, then uses whatever default instance the registry
 * returns. push() waits until a notification is shown and the inbox holds the message, and every
 * test builds on that. After each test, the instance's inbox repository is emptied.
 */
package marketing

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.inbox.InboxRepositoryProvider
import app.model.InstanceMeta
import app.model.SdkInstance
import app.notification.FcmService
import app.time.inbox.ui.R
import app.time.inbox.ui.adapter.InboxListAdapter
import backend.StandInBackend
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.notification.timer.TimerReceiver
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig
import w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.adapter.InboxAdapter
import w816f886e.r2aa62dae.a4ff7483e.ui.xcfa581e6.datasource.InboxDataSourceImpl

/** Timer templates (a campaign's notification goes when its timer ends) and SDK inbox messages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MarketingPushInboxTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var sdk: SdkInstance
    /**
     * This is a getter, so each use builds a new InboxDataSourceImpl over the current app and sdk.
     */
    private val source get() = InboxDataSourceImpl(app, sdk)

    @Before fun start() {
        StandInBackend.start()
        SdkInstanceRegistry.addInstanceIfPossible(SdkInstance(InstanceMeta("push", true, false), InitConfig("app"), RemoteConfig()))
        // sdk is read back as the registry's default rather than taken from the object built on
        // the line above.
        sdk = SdkInstanceRegistry.getDefaultInstance()!!
    }

    @After fun clearInbox() = InboxRepositoryProvider.getRepositoryForInstance(app, sdk).deleteAllMessages()

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
    }

    /**
     * Matches inbox messages by the title push() gave them, so each test finds only its own id.
     */
    private fun kept(id: String) = source.getMessages().inboxMessages.filter { it.textContent.title == "Promo $id" }

    private fun push(id: String) {
        // The data map is handed to the service as a received message; its title and message
        // fields are what the inbox and list show later.
        Robolectric.buildService(FcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("88759" to "88761", "88382" to id, "title" to "Promo $id", "message" to "Half price"), null))
        // Returns once a notification is posted and the inbox holds the message, or after about 3
        // s; otherwise the later single() calls fail.
        settle { shown().isNotEmpty() && kept(id).isNotEmpty() }
    }

    private fun shown() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    // The timer's end removes the campaign's notification; a progress tick leaves it.
    @Test fun aTimerCampaignsNotificationGoesWhenItsTimerEnds() {
        push("t1")
        // The first broadcast must leave the notification in place. The second uses a different
        // action with the same campaign id extra and must remove it.
        TimerReceiver().onReceive(app, Intent("88715").putExtra("88726", "t1"))
        assertEquals(1, shown().size)
        TimerReceiver().onReceive(app, Intent("88728").putExtra("88726", "t1"))
        assertTrue(shown().isEmpty())
    }

    // The SDK's inbox data source lists a kept campaign and a click marks it read.
    @Test fun theInboxDataSourceListsAKeptCampaignAndTracksItsClick() {
        push("i1")
        // The click is recorded after the call returns, so the test polls until the stored message
        // reads as clicked.
        source.trackMessageClick(kept("i1").single())
        settle { kept("i1").single().isClicked }
        assertTrue(kept("i1").single().isClicked)
    }

    // Showing a kept campaign leaves it in the inbox.
    @Test fun aShownCampaignStaysInTheInbox() {
        push("s1")
        source.trackMessageShown(kept("s1").single())
        var done = false
        // This is a marker task on the same task handler as the inbox work; the count is read only
        // once the marker has run.
        sdk.taskHandler.submitRunnable { done = true }
        settle { done }
        // Exactly one copy remains: showing the message neither deletes nor duplicates it.
        assertEquals(1, kept("s1").size)
    }

    // The SDK inbox list shows a kept campaign's title and message; tapping its row tracks the click.
    @Test fun theInboxListShowsAKeptCampaignAndTracksItsTap() {
        push("r1")
        // The adapter is given only this test's message, so row 0 is that message.
        val list = InboxListAdapter(app, sdk, InboxAdapter(sdk)).apply { setInboxMessages(kept("r1")) }
        // A bare FrameLayout serves as the parent for inflating the row.
        val row = list.onCreateViewHolder(FrameLayout(app), list.getItemViewType(0))
        list.onBindViewHolder(row, 0)
        assertEquals("Promo r1", row.itemView.findViewById<TextView>(R.id.moeTitle).text.toString())
        assertEquals("Half price", row.itemView.findViewById<TextView>(R.id.moeMessage).text.toString())
        row.itemView.performClick()
        settle { kept("r1").single().isClicked }
        assertTrue(kept("r1").single().isClicked)
    }
}
