/*
 * Checks, under Robolectric, how Firebase events are built and filtered and how a customer profile
 * becomes the profile-loaded event fields. Each test uses an AuthCache backed by the application's
 * shared preferences, so user data cached there changes what the bundle builder puts out.
 * Assertions compare against the fixed keys and values the builders emit.
 */
package app.analytics

import android.app.Application
import analytics.payloads.ScreenApiEvent
import analytics.payloads.ScreenEvent
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.settings.ProfileLoadedEventMapper
import app.auth.model.KycStatus
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules publishing rests on: Firebase bundles and the profile mapping behind the MoEngage attributes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per test, so each test gets its own AuthCache object; the second
     * test saves user data into it before its signed-in checks.
     */
    private val authCache = AuthCache(JsonConverter(), SharedPrefsProvider(context))

    @Test
    fun firebasePublisherLogsOnlyFirebaseEvents() {
        val log = FirebaseAnalytics.getInstance(context).loggedEvents
        val firebase = FirebaseEvent(context, FirebaseEventBundleBuilder(authCache))
        // The log size is taken first so the test can count how many entries publishing adds.
        val before = log.size
        firebase.publish(ScreenApiEvent.failed("Pay", "inquiry"))
        firebase.publish(app.event.payload.EmailEventPayload("a@b.c"))
        // Two events are published but the log grows by one: the email payload is not logged, so
        // the last entry is the failed screen API event.
        val (name, params) = log.last()
        assertEquals("16338", name)
        assertEquals("16262inquiry", params!!.getString("16337"))
        assertEquals(before + 1, log.size)
    }

    @Test
    fun screenApiEventsCarryTheCachedCustomerOrDefaults() {
        val builder = FirebaseEventBundleBuilder(authCache)
        val event = ScreenApiEvent.success("Home", "login")
        // Built before any user data is saved, so the customer fields hold their default values.
        val anonymous = builder.build(event)
        assertEquals("18554", anonymous.getString("18556"))
        assertEquals("185541855718555", anonymous.getString("18558"))
        assertEquals("16335Home", anonymous.getString("16336"))
        assertEquals("16265login", anonymous.getString("16337"))

        authCache.saveUserData(CustomerProfile(name = "Ani", phoneNumber = "0812", email = "a@b.c"))
        // After a profile is saved, the same event's bundle carries the cached phone number and
        // the name joined with the email.
        val signedIn = builder.build(event)
        assertEquals("0812", signedIn.getString("18556"))
        assertEquals("Ani18557a@b.c", signedIn.getString("18558"))
        // A plain screen event's bundle has exactly one key.
        assertEquals(setOf("16670"), builder.build(ScreenEvent("Home")).keySet())
    }

    @Test
    fun profileMapsLevelFirstNameAndPlaceholders() {
        val mapper = ProfileLoadedEventMapper(authCache, DateTimeHelper())
        // Only the part of the name before the separator becomes firstName; with no phone or id,
        // the masked phone and membership id get the same placeholder, and APPROVED and SUBMITTED
        // map to different membership levels.
        val approved = mapper.getProfileLoadedEventDto(CustomerProfile(name = "Ani16086Putri", statusKyc = KycStatus.APPROVED, email = "a@b.c"))
        assertEquals("Ani", approved.firstName)
        assertEquals("16083", approved.membershipLevel)
        assertEquals("16085", approved.maskedPhoneNumber)
        assertEquals("16085", approved.membershipId)
        assertEquals("16084", mapper.getProfileLoadedEventDto(CustomerProfile(statusKyc = KycStatus.SUBMITTED)).membershipLevel)
    }
}
