package app.inbox

import android.os.Looper
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavHostController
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

    @After fun stop() = StandInBackend.stop()

    // J131: home's action opens the inbox; it shows its category chips, and the empty on-device inbox the empty state.
    @Test fun j131_inboxOpensFromHomeWithItsCategories() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply { navigatorProvider.addNavigator(Screens()) }
        nav.setGraph(R.navigation.nav_home)
        nav.navigate(R.id.action_new_navHomeFragment_to_inboxMainFragment)
        assertEquals(R.id.inboxMainFragment, nav.currentDestination!!.id)

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val inbox = InboxMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, inbox).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, inbox.categoryAdapter.itemCount)
        assertEquals(0, inbox.adapter.itemCount)
        assertEquals(View.VISIBLE, inbox.requireView().findViewById<View>(R.id.inbox_empty_layout).visibility)
    }

    /** Stands for the fragment navigator: records which screen is open without creating the fragment. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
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
