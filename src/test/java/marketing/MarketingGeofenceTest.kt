/*
 * Checks geofence monitoring: GeofenceManager2 reads the device location, fetches fences from
 * StandInBackend's "marketing" records, registers the nearby one with LocationServices and tracks
 * a hit. setUp adds a new SdkInstance to the registry, sets the last known location and writes two
 * fences. tearDown empties both the records and the registered map so the next test starts clean.
 * Work can finish after the calls return, so settle polls with the main looper idled.
 */
package marketing

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import app.config2.tracking.EventTracker
import app.geofence.GeofenceManager2
import app.model.InstanceMeta
import app.model.SdkInstance
import backend.StandInBackend
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig

/** Geofence campaigns fetched for the device's location, registered, and their hits tracked. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MarketingGeofenceTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var sdk: SdkInstance
    /**
     * This is the same point as fence g1, so the device is inside it.
     */
    private val here = Location("gps").apply { latitude = -6.2; longitude = 106.8 }

    @Before
    fun setUp() {
        StandInBackend.start()
        // nanoTime makes the instance id unique per test; the registered request ids start with
        // it.
        sdk = SdkInstance(InstanceMeta("geo" + System.nanoTime(), true, false), InitConfig("app"), RemoteConfig())
        SdkInstanceRegistry.addInstanceIfPossible(sdk)
        LocationServices.lastKnownLocation = here
        val fence = mapOf("geo_id" to "g1", "campaign_id" to "cmp1", "lat" to -6.2, "lng" to 106.8, "radius" to 200, "transition_type" to 1)
        StandInBackend.state.records("marketing")["fence:g1"] = fence
        // far copies g1 but moves to latitude 40.0, thousands of kilometres away, so only g1 is
        // expected to be registered.
        StandInBackend.state.records("marketing")["fence:far"] = fence + mapOf("geo_id" to "far", "lat" to 40.0)
    }

    @After
    fun tearDown() {
        StandInBackend.state.records("marketing").clear()
        synchronized(LocationServices.registered) { LocationServices.registered.clear() }
    }

    /**
     * Up to 100 rounds of looper idling with 30 ms sleeps (about 3 s). Unlike await, it only
     * returns, so callers assert afterwards.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
    }

    /**
     * Reads under the map's own lock and copies the keys, so the list stays fixed while monitoring
     * code may still write to the map.
     */
    private fun registered() = synchronized(LocationServices.registered) { LocationServices.registered.keys.toList() }

    @Test
    fun nearbyFenceIsAddedAndItsHitTracked() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        GeofenceManager2.instance.onStartGeofenceMonitoring(context, sdk)
        settle { registered().isNotEmpty() }
        // single() fails if far was registered as well.
        val requestId = registered().single()
        assertTrue(requestId.startsWith(sdk.instanceMeta.instanceId) && requestId.endsWith("g1"))

        // Builds an enter transition for that request id at the device's location.
        val hit = GeofencingEvent.fillIn(Intent(), Geofence.GEOFENCE_TRANSITION_ENTER, listOf(requestId), here)
        GeofenceManager2.instance.onGeofenceHit(context, hit)
        // A hit counts as tracked when an event for this instance carries cmp1 among its attribute
        // values.
        val tracked = { EventTracker.trackedEvents.any { it.appId == sdk.instanceMeta.instanceId && "cmp1" in it.attributes.values } }
        val reported = { StandInBackend.state.records("marketing").values.any { (it as? Map<*, *>)?.get("geo_id") == "g1" } }
        settle { tracked() && reported() }
        assertTrue(tracked())
        assertTrue(reported())
    }

    @Test
    fun withoutLocationPermissionNoFenceIsSet() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        GeofenceManager2.instance.onStartGeofenceMonitoring(context, sdk)
        // The condition is never met, so all 100 rounds run and any late registration has time to
        // happen before the check.
        settle { false }
        assertEquals(emptyList<String>(), registered())
    }
}
