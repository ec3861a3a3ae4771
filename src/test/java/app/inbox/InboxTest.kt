package app.inbox

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.session.AuthSession
import app.config2.isInitialized
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inbox.core.InboxManager
import app.notification.FcmService
import app.sdk.firebase.PushPayloadHandler
import com.google.firebase.messaging.RemoteMessage
import home.ui.drawnOver
import home.ui.pullDown
import home.ui.tapCentre
import home.ui.tapWindowAt
import home.ui.tapHomeMenuEntry
import org.junit.Assert.assertTrue
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.SdkInstanceRegistry
import androidx.test.core.app.ApplicationProvider
import app.di.HomeActivity
import app.di.R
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InboxTest {
    private val account = "081255556666"
    private lateinit var activity: HomeActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val sdk get() = SdkInstanceRegistry.getDefaultInstance()

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
    }

    /** The marketing SDK's on-device inbox outlives the test's application: leave no message behind. */
    private fun clearInbox() = sdk?.let {
        InboxRepositoryProvider.getRepositoryForInstance(ApplicationProvider.getApplicationContext(), it).deleteAllMessages()
    }

    @After fun stop() {
        clearInbox()
        StandInBackend.stop()
    }

    /** A campaign push of the marketing SDK, as FCM hands it in, with its navigation [actions]. */
    private fun campaign(id: String, actions: String = "[]") =
        mapOf("88759" to "88761", "88382" to id, "title" to "Promo $id", "message" to "Half price", "88590" to actions)

    private fun until(what: () -> String = { "" }, done: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: " + what())
    }

    private fun stored() = InboxManager.getInstance().fetchInboxResult(activity)!!.inboxMessages

    /** What the SDK holds, told when a wait times out. */
    private fun sdkState() = "default=${sdk?.instanceMeta?.instanceId} all=${SdkInstanceRegistry.getAllInstances().keys} " +
        "initialised=${isInitialized()} enabled=${sdk?.let { CoreSdkHelper.isStorageAndAPICallEnabled(activity, it) }} " +
        "stored=${runCatching { stored().map { it.textContent.title } }} pushed=${PushPayloadHandler.getInstance().payloads.size}"

    /**
     * The inbox opened by a tap on home's inbox entry once two campaigns (one with a category's action, one without)
     * were pushed; the ids are new on each run, as the SDK keeps each campaign id it has seen.
     */
    private fun openInbox(): Pair<InboxMainFragment, () -> RecyclerView> {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        until(::sdkState) { isInitialized() }
        clearInbox()
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val run = System.nanoTime()
        service.onMessageReceived(RemoteMessage(campaign("$run-1", """[{"type":"88587","navigationUrl":"promo","keyValue":{"41468":"41469"}}]"""), null))
        service.onMessageReceived(RemoteMessage(campaign("$run-2"), null))
        until(::sdkState) { stored().size == 2 }
        tapHomeMenuEntry(activity, "Inbox")
        until { host.childFragmentManager.primaryNavigationFragment is InboxMainFragment }
        val inbox = host.childFragmentManager.primaryNavigationFragment as InboxMainFragment
        val rows = { laidOut(); inbox.requireView().findViewById<View>(R.id.rv_inbox).findViewById<RecyclerView>(R.id.recycler_view) }
        until(::sdkState) { rows().childCount == 2 }
        return inbox to rows
    }

    /** The colour [view]'s background is drawn in, and whether each text [ids] of [view] reads on it (4.5:1). */
    private fun fill(view: View) = drawnOver(view, view.background).getPixel(1, 1)
    private fun reads(view: View, vararg ids: Int) =
        ids.all { ColorUtils.calculateContrast(view.findViewById<TextView>(it).currentTextColor, fill(view)) >= 4.5 }

    private fun titles(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.inbox_title).text.toString().substringAfterLast('-') }.sorted()

    // From home's inbox entry: the campaigns pushed are listed, each row with its date; a tap on the blank area
    // below them changes nothing, and one pushed later is listed once the list is pulled down; on a phone-sized window the
    // second category's chip stands beside the first, and a finger's tap on it lists only the campaign whose action
    // carries a category. Unread rows are tinted and a row tapped is not; the rows' texts and the chips' labels read on
    // what is drawn behind them, the chosen chip apart from the other.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun pushedCampaignsAreListedByCategory() {
        val (inbox, rows) = openInbox()
        assertEquals(listOf("1", "2"), titles(rows()))
        fun row(t: String) = (0 until rows().childCount).map(rows()::getChildAt).single { it.findViewById<TextView>(R.id.inbox_title).text.endsWith(t) }
        val texts = intArrayOf(R.id.inbox_title, R.id.inbox_description, R.id.inbox_date)
        val unread = fill(row("2"))
        assertTrue(reads(row("1"), *texts) && reads(row("2"), *texts))
        tapCentre(row("2").findViewById(R.id.inbox_content_layout))
        until { fill(row("2")) != unread }
        assertTrue(fill(row("1")) == unread && reads(row("2"), *texts))
        assertTrue(rows().getChildAt(0).findViewById<TextView>(R.id.inbox_date).text.isNotEmpty())

        val pull = inbox.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val at = IntArray(2).also(pull::getLocationInWindow)
        val blank = floatArrayOf(at[0] + pull.width / 2f, at[1] + pull.height - 10f)
        assertTrue(blank[1] > IntArray(2).also(rows()::getLocationInWindow)[1] + rows().height)
        tapWindowAt(pull, blank[0], blank[1])
        val list = inbox.requireView().findViewById<View>(R.id.rv_inbox)
        assertTrue(list.isShown && list.height > 0)
        Robolectric.buildService(FcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage(campaign("${System.nanoTime()}-3"), null))
        until(::sdkState) { stored().size == 3 }
        pullDown(list)
        until { rows().childCount == 3 }
        assertEquals(listOf("1", "2", "3"), titles(rows()))
        assertFalse(pull.isRefreshing)

        val chips = inbox.requireView().findViewById<View>(R.id.rv_category).findViewById<RecyclerView>(R.id.recycler_view)
        val chip = chips.getChildAt(1).findViewById<View>(R.id.chipLayout)
        tapCentre(chip)
        until { rows().childCount == 1 }
        assertEquals(listOf("1"), titles(rows()))
        val boxes = (0..1).map { chips.getChildAt(it).findViewById<View>(R.id.chipLayout) }
        assertTrue(boxes.all { reads(it, R.id.chipLabel) })
        assertNotEquals(fill(boxes[0]), fill(boxes[1]))
    }

    // From home's inbox entry: a tap on the campaign whose action names a screen (no link) opens no web page, and the
    // row is read; a campaign pushed later with a rich landing page, listed once the list is pulled down, opens its page.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun aTappedCampaignOpensOnlyALink() {
        val (inbox, rows) = openInbox()
        fun row(t: String) = (0 until rows().childCount).map(rows()::getChildAt).single { it.findViewById<TextView>(R.id.inbox_title).text.endsWith(t) }
        val unread = fill(row("1"))
        shadowOf(activity).clearNextStartedActivities()
        tapCentre(row("1").findViewById(R.id.inbox_content_layout))
        until { fill(row("1")) != unread }
        assertNull(shadowOf(activity).nextStartedActivity)
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(
            campaign("${System.nanoTime()}-3", """[{"type":"88585","navigationUrl":"https://example.com/promo"}]"""), null))
        until(::sdkState) { stored().size == 3 }
        pullDown(inbox.requireView().findViewById(R.id.rv_inbox))
        until { rows().childCount == 3 }
        tapCentre(row("3").findViewById(R.id.inbox_content_layout))
        assertEquals("https://example.com/promo", shadowOf(activity).nextStartedActivity?.dataString)
    }

    private fun laidOut() = activity.window.decorView.apply {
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
