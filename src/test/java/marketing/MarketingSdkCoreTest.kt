package marketing

import android.Manifest
import android.app.NotificationManager
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.campaign.UserSession
import app.auth.session.AuthSession
import app.brirerio.BrireRioConstants
import app.brirerio.TriggerControllerRegistry
import app.config2.SdkFacade2
import app.config2.disableTracking
import app.config2.enableTracking
import app.config2.isInitialized
import app.config2.logoutUser
import app.config2.tracking.EventTracker
import app.device.id.TimeUtils
import app.di.HomeActivity
import app.di.JaldeZoApplication
import app.di.ProcessStart
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.geofence.GeofenceManager2
import app.geofence.RepositoryProvider
import app.strings.StringDecoder
import app.event.payload.MembershipEventPayload
import backend.StandInBackend
import com.google.android.gms.location.LocationServices
import com.sdk.core.model.user.registration.RegistrationData
import com.sdk.core.model.user.registration.RegistrationReason
import com.sdk.core.model.user.registration.ResultStatus
import org.junit.After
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
import sdk.core.geofence.GeofenceModuleLoader
import sdk.core.instance.AttributeValidator
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.environment.EnvironmentManager
import sdk.platform.core.model.environment.SdkEnvironment

/**
 * The marketing SDK started by the app (tracking, identify, logout), user attributes and profile, and the
 * app's opening as the process lifecycle tells it: geofences, real-time triggers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MarketingSdkCoreTest {
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()
    private val records get() = StandInBackend.state.records("marketing")

    @Before fun start() {
        StandInBackend.start()
        ProcessStart.begin(app)
        // The SDK's stores outlive a test's application: tracking allowed, as on a new install.
        repository().storeDataTrackingOptOut(false)
    }

    @After fun end() {
        ProcessStart.end()
        records.keys.removeIf { it.startsWith("fence:") || it.startsWith("campaign:") }
        synchronized(LocationServices.registered) { LocationServices.registered.clear() }
        LocationServices.lastKnownLocation = null
        RepositoryProvider.getRepositoryForInstance(app, sdk()).storeIsGeofenceSyncEnabled(false)
    }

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

    // The app's start initialises the SDK and its opening registers the device; the member is identified from
    // the app's analytics, what was tracked reaches the server, and logout forgets the user.
    @Test
    fun appStartsTheSdkWhichRegistersIdentifiesSyncsAndLogsOut() {
        records.keys.removeIf { it.startsWith("device:") }
        repository().storeDeviceRegistrationState(false)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { isInitialized() }
        assertEquals(app.packageName, sdk().instanceMeta.instanceId)
        await { records.keys.any { it.startsWith("device:") } && repository().isDeviceRegistered() }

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

    // The profile loaded at a signed-in start reaches the SDK as the user's attributes; an unchanged value is not
    // tracked again.
    @Test
    fun signedInUsersProfileIsTrackedOnceUntilItChanges() {
        val account = "6281234560077"
        StandInBackend.state.records("auth").apply { put("pin:$account", "135790"); put("name:$account", "Ani") }
        shadowOf(app).grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
        AuthCache(JsonConverter(), SharedPrefsProvider(app)).apply {
            saveFirstInstall(false)
            saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account), membershipId = "M-7"))
        }
        Robolectric.buildActivity(HomeActivity::class.java).setup()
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

    // Deleting the user clears the local data only once the server accepted it.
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

    // Updating a user is refused while the app has not enabled user registration.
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

    // The SDK loads its geofence module; with monitoring started before location was granted (nothing fetched),
    // the app's opening once it is granted registers the fences of the campaigns synced for the device's location.
    @Test
    fun geofencesOfSyncedCampaignsAreRegisteredAsTheAppOpensWithLocationGranted() {
        LocationServices.lastKnownLocation = Location("gps").apply { latitude = -6.2; longitude = 106.8 }
        records["fence:g1"] = mapOf("geo_id" to "g1", "campaign_id" to "cmp1", "lat" to -6.2, "lng" to 106.8, "radius" to 200, "transition_type" to 1)
        GeofenceManager2.instance.onStartGeofenceMonitoring(app, sdk())
        await { RepositoryProvider.getRepositoryForInstance(app, sdk()).isGeofenceSyncEnabled() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(GeofenceModuleLoader.hasModule())
        await { synchronized(LocationServices.registered) { LocationServices.registered.keys.any { it.endsWith("g1") } } }
    }

    // A real-time trigger campaign synced as the app opens is shown when the app tracks its event for a member in
    // the campaign's segment (the stand-in reads the event's attributes where the SDK's payload nests them).
    @Test
    fun aRealTimeTriggerFiresFromTheAppsOwnEvent() {
        records["campaign:rt1"] = mapOf(BrireRioConstants.CAMPAIGN_ID to "rt1", "campaign_type" to "91034", "status" to "91035",
            "expiry" to System.currentTimeMillis() + 86_400_000L, "trigger" to mapOf("event_name" to "16748"),
            "delivery_controls" to mapOf("max_show_count" to 1L, "max_sync_delay" to 3_600_000L, "show_offline" to false),
            "payload" to mapOf("title" to "Welcome", "message" to "M"), "segment" to mapOf("16747" to "M-55"))
        val triggers = TriggerControllerRegistry.getRepositoryForInstance(app, sdk())
        triggers.clearData()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { triggers.getCampaigns().any { it.campaignId == "rt1" } }

        activity.apLogAnalytic.publish(MembershipEventPayload("M-55"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted before its show is counted: wait for both.
        await { notifications.allNotifications.isNotEmpty() && triggers.getCampaigns().single { it.campaignId == "rt1" }.state.showCount == 1L }
    }

    // A traffic source joins the current session only within a minute of the session's start, however recent its
    // last interaction.
    @Test
    fun aSourceJoinsTheSessionOnlyInItsFirstMinute() {
        val now = System.currentTimeMillis()
        val validator = AttributeValidator()
        assertTrue(validator.canUpdateSourceInCurrentSession(UserSession("s1", TimeUtils.formatDate(now - 30_000L), null, now - 30_000L), now))
        assertFalse(validator.canUpdateSourceInCurrentSession(UserSession("s2", TimeUtils.formatDate(now - 3_600_000L), null, now - 10_000L), now))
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
