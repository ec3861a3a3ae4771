package app.inbox

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.config2.isInitialized
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.MainNavDirections
import app.inbox.core.InboxManager
import sdk.core.instance.SdkInstanceRegistry
import app.notification.FcmService
import com.google.firebase.messaging.RemoteMessage
import home.ui.HomeNavDirections
import org.junit.Assert.assertTrue
import app.di.HomeActivity
import app.di.R
import app.inbox.InboxRepositoryProvider
import app.inbox.service.InboxRepository
import app.inbox.ui.InboxMainFragment
import app.notification.inbox.NotificationInboxApi
import backend.StandInBackend
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InboxTest {
    @Before fun start() { StandInBackend.start() }

    /** The marketing SDK's on-device inbox outlives the test's application: leave no message behind. */
    private fun clearInbox() = SdkInstanceRegistry.getDefaultInstance()?.let {
        InboxRepositoryProvider.getRepositoryForInstance(ApplicationProvider.getApplicationContext(), it).deleteAllMessages()
    }

    @After fun stop() {
        clearInbox()
        StandInBackend.stop()
    }

    /** A campaign push of the marketing SDK, as FCM hands it in, with its navigation [actions]. */
    private fun campaign(id: String, actions: String = "[]") =
        mapOf("88759" to "88761", "88382" to id, "title" to "Promo $id", "message" to "Half price", "88590" to actions)

    private fun until(done: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The inbox opened by home's action once two campaigns (one with a category's action, one without; ids no other test pushes, as the SDK drops a campaign it has seen) were pushed. */
    private fun openInbox(): Pair<InboxMainFragment, () -> RecyclerView> {
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = "081255556666", newToken = StandInBackend.state.issueToken("081255556666")))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        until { isInitialized() }
        clearInbox()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(campaign("inbox1", """[{"type":"88587","navigationUrl":"promo","keyValue":{"41468":"41469"}}]"""), null))
        service.onMessageReceived(RemoteMessage(campaign("inbox2"), null))
        until { InboxManager.getInstance().fetchInboxResult(activity)!!.inboxMessages.size == 2 }
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        until { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(HomeNavDirections.actionNewNavHomeFragmentToInboxMainFragment())
        until { host.childFragmentManager.primaryNavigationFragment is InboxMainFragment }
        val inbox = host.childFragmentManager.primaryNavigationFragment as InboxMainFragment
        val rows = { laidOut(activity); inbox.requireView().findViewById<RecyclerView>(R.id.rv_inbox) }
        until { rows().childCount == 2 }
        return inbox to rows
    }

    // J131 from home's inbox entry: the campaigns pushed are listed, each row with its date.
    @Test fun j131_pushedCampaignsAreListedInTheInbox() {
        val (_, rows) = openInbox()
        assertEquals(listOf("Promo inbox1", "Promo inbox2"), (0 until 2).map { rows().getChildAt(it).findViewById<TextView>(R.id.inbox_title).text.toString() }.sorted())
        assertTrue(rows().getChildAt(0).findViewById<TextView>(R.id.inbox_date).text.isNotEmpty())
    }

    private fun laidOut(activity: HomeActivity) = activity.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun repository(): InboxRepository {
        val retrofit = Retrofit.Builder().baseUrl(StandInBackend.url)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        return InboxRepository(retrofit.create(NotificationInboxApi::class.java), Dispatchers.IO)
    }

    @Test fun unreadCountDropsWhenAMessageIsReadAndUnknownOnesAreRefused() = runBlocking {
        val messages = StandInBackend.state.records("inbox")
        messages["message:1"] = mutableMapOf<String, Any?>("type" to "promo", "read" to false)
        messages["message:2"] = mutableMapOf<String, Any?>("type" to "promo", "read" to true)
        val repo = repository()
        assertEquals(1, repo.getInboxUnreadCount("promo").body()!!.unreadCount)
        assertEquals(200, repo.readInboxNotificationCategory(1).code())
        assertEquals(0, repo.getInboxUnreadCount("promo").body()!!.unreadCount)
        assertEquals(404, repo.readInboxNotificationCategory(99).code())
    }
}
