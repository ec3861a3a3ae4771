package marketing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.actions.profile.ProfileAttributesAction
import app.analytics.settings.ProfileLoadedDto
import app.config2.SdkFacade2
import app.config2.disableTracking
import app.config2.enableTracking
import app.config2.isInitialized
import app.config2.logoutUser
import app.config2.tracking.EventTracker
import app.di.HomeActivity
import app.di.JaldeZoApplication
import app.event.payload.MembershipEventPayload
import backend.StandInBackend
import com.sdk.core.model.user.registration.RegistrationData
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.ResultStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.environment.EnvironmentManager
import sdk.platform.core.model.environment.SdkEnvironment

/** J135 (the marketing SDK started by the app, tracking, identify, logout), J143 (user attributes and profile). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MarketingSdkCoreTest {
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()
    private val records get() = StandInBackend.state.records("marketing")

    @Before fun start() { StandInBackend.start() }

    private fun await(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun sdk() = checkNotNull(SdkInstanceRegistry.getDefaultInstance())
    private fun repository() = InstanceCacheRegistry.getRepositoryForInstance(app, sdk())

    // J135: the app's start initialises the SDK; tracking on registers the device, the member is
    // identified from the app's analytics, what was tracked reaches the server, and logout forgets the user.
    @Test
    fun appStartsTheSdkWhichIdentifiesSyncsAndLogsOut() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { isInitialized() }
        assertEquals(app.packageName, sdk().instanceMeta.instanceId)

        enableTracking(app)
        await { records.keys.any { it.startsWith("device:") } }

        activity.apLogAnalytic.publish(MembershipEventPayload("M-100"))
        await { repository().getUserUniqueId() == "M-100" }

        SdkFacade2.syncInteractionData(app)
        await { records.values.any { it.toString().contains("M-100") && it.toString().contains("batch_id") } }

        var loggedOut = 0
        SdkFacade2.addLogoutListener { loggedOut++ }
        logoutUser(app)
        await { loggedOut == 1 }
        assertNull(repository().getUserUniqueId())

        disableTracking(app)
        await { repository().isDataTrackingOptedOut() }
        EventTracker.setAttribute(app, "city", "Bandung")
        Thread.sleep(200)
        await { true }
        assertNull(repository().getAttributeByName("city"))
    }

    // J143: the profile's attributes reach the SDK; an unchanged value is not tracked again.
    @Test
    fun profileAttributesAreTrackedOnceUntilTheyChange() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        await { isInitialized() }
        enableTracking(app)
        await { !repository().isDataTrackingOptedOut() }
        val profile = ProfileLoadedDto("Ani", "M-7", "a@b.c", "0812****", "F", "16083", "V", "D", "Bandung", "P", "40111", true)
        ProfileAttributesAction(profile).getMoEngageAction().build().actions.forEach { it.execute(app, EventTracker) }
        await { repository().getAttributeByName("first_name")?.value == "Ani" && repository().getUserUniqueId() == "M-7" }
        val tracked = repository().getAttributeByName("first_name")!!.lastTrackedTime

        EventTracker.setFirstName(app, "Ani")
        EventTracker.setAttribute(app, "first_name", "Ani")
        EventTracker.setAttribute(app, "marker", "1")
        await { repository().getAttributeByName("marker") != null }
        assertEquals(tracked, repository().getAttributeByName("first_name")!!.lastTrackedTime)
        EventTracker.setFirstName(app, "Putri")
        await { repository().getAttributeByName("first_name")?.value == "Putri" }
    }

    // J135: deleting the user clears the local data only once the server accepted it.
    @Test
    fun userDeletionKeepsLocalDataWhenTheServerRefuses() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        await { isInitialized() }
        enableTracking(app)
        logoutUser(app)
        await { !repository().isDataTrackingOptedOut() && repository().getUserUniqueId() == null }
        EventTracker.setAttribute(app, "city", "Garut")
        await { repository().getAttributeByName("city") != null }

        val results = mutableListOf<Boolean>()
        SdkFacade2.deleteUser(app) { results += it.isSuccess }
        await { results.size == 1 }
        assertFalse(results[0])
        assertEquals("Garut", repository().getAttributeByName("city")?.value)

        EventTracker.setUniqueId(app, "M-9")
        await { repository().getUserUniqueId() == "M-9" }
        SdkFacade2.deleteUser(app) { results += it.isSuccess }
        await { results.size == 2 }
        assertTrue(results[1])
        assertNull(repository().getAttributeByName("city"))
    }

    // J135: updating a user is refused while the app has not enabled user registration.
    @Test
    fun userUpdateIsRefusedWhileRegistrationIsNotEnabled() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        await { isInitialized() }
        enableTracking(app)
        await { repository().isDeviceRegistered() }
        val results = mutableListOf<RegistrationData>()
        SdkFacade2.updateUser(app, "member=M-1") { results += it }
        await { results.isNotEmpty() }
        assertEquals(RegistrationReason.FLOW_NOT_ENABLED, results.single().reason)
        assertEquals(ResultStatus.FAILURE, results.single().result)
    }

    @Test
    fun environmentSwitchOnlyBetweenLiveAndTestOrAcrossBuildTypes() {
        val manager = EnvironmentManager()
        assertTrue(manager.hasEnvironmentSwitched(SdkEnvironment.LIVE, SdkEnvironment.TEST, false))
        assertFalse(manager.hasEnvironmentSwitched(SdkEnvironment.DEFAULT, SdkEnvironment.LIVE, false))
        assertTrue(manager.hasEnvironmentSwitched(SdkEnvironment.DEFAULT, SdkEnvironment.LIVE, true))
        assertFalse(manager.hasEnvironmentSwitched(SdkEnvironment.TEST, SdkEnvironment.DEFAULT, true))
    }
}
