/*
 * Keeps the platform geofences for one SDK instance in step with campaigns fetched from the
 * server, and turns fence transitions into tracked events. onAppOpen and onStartGeofenceMonitoring
 * check fence permission and the sync window, then read the fused provider's last location and
 * hand it to a background task. That task fetches campaigns, registers them through setGeofence
 * and stores them in the repository. onGeofenceHit first offers each hit to the registered
 * listeners; if none claims it, each triggering fence is matched to a stored identifier, tracked
 * as an event and reported to the repository. Removal and hit matching both read the repository's
 * stored fence ids, so those ids must describe what is currently registered.
 */
package app.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import app.config2.TrackingEvent
import sdk.mobile.core.model.GeoLocation
import app.config2.tracking.EventTracker
import app.device.id.ContextUtils
import app.device.id.TimeUtils
import sdk.mobile.geofence.internal.model.GeofenceCampaign
import app.model.SdkInstance
import app.strings.StringDecoder
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import app.sdk.geofence.model.GeofenceHitEvent
import app.lifecycle.AppForeground
import sdk.core.instance.exception.NetworkCallFailureException
import app.task.Task
import org.json.JSONException

internal class GeofenceManager(private val sdkInstance: SdkInstance) {
    /**
     * Prefix put in front of every log message this class writes.
     */
    private val tag = StringDecoder.getDecodedString("83391")

    /**
     * Runs the server sync as a task on the instance's task handler, so the network fetch does not
     * run inside the location callback that calls this method.
     */
    private fun scheduleFenceSync(context: Context, lastLocation: GeoLocation) {
        sdkInstance.taskHandler.execute(
            Task(StringDecoder.getDecodedString("83392"), true) {
                syncGeofencesFromServer(context, lastLocation)
            }
        )
    }

    private fun onLastLocationResult(context: Context, task: com.google.android.gms.tasks.Task<Location>) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82860") }
            // With no last known location, the sync is still sent, using (0.0, 0.0) as the
            // position.
            val latitude = 0.0
            val longitude = 0.0

            var sdkLocation = GeoLocation(latitude, longitude)
            // Reading result from a failed location task throws, and the catch below logs it, so
            // no sync is scheduled in that case.
            val lastLocation = task.result
            if (lastLocation != null) {
                sdkLocation = GeoLocation(lastLocation.latitude, lastLocation.longitude)
            }

            sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82900") + sdkLocation.toString() }
            scheduleFenceSync(context, sdkLocation)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                tag + StringDecoder.getDecodedString("82953")
            }
        }
    }

    /**
     * Builds one circular fence per campaign, in the same order, with the campaign's centre,
     * radius, request id, transition mask and expiry.
     */
    private fun buildGeofences(geofenceCampaigns: List<GeofenceCampaign>): List<Geofence> {
        val fences = ArrayList<Geofence>(geofenceCampaigns.size)
        for (campaign in geofenceCampaigns) {
            val builder = Geofence.Builder()
                .setCircularRegion(campaign.location.latitude, campaign.location.longitude, campaign.radius)
                .setRequestId(campaign.requestId)
                .setTransitionTypes(campaign.transitionType)
            builder.setExpirationDuration(campaign.expiryDuration)

            // -1 means the campaign gives no value, so the builder's default is kept; the same
            // applies to responsiveness below.
            if (campaign.loiteringDelay != -1) {
                builder.setLoiteringDelay(campaign.loiteringDelay)
            }

            if (campaign.responsiveness != -1) {
                builder.setNotificationResponsiveness(campaign.responsiveness)
            }

            val geofence = builder.build()
            fences.add(geofence)
        }
        return fences
    }

    private fun trackGeofenceEvent(
        context: Context,
        campaignId: String,
        geofenceTransitionName: String,
        triggeringLocation: Location,
        geofenceId: String
    ) {
        // The event carries the campaign id, the transition name, the raw triggering Location and
        // the geo id, and is marked non-interactive.
        val event = TrackingEvent()
            .addAttribute(StringDecoder.getDecodedString("83408"), campaignId)
            .addAttribute(StringDecoder.getDecodedString("83409"), geofenceTransitionName)
            .addAttribute(StringDecoder.getDecodedString("83410"), triggeringLocation)
            .addAttribute(StringDecoder.getDecodedString("83411"), geofenceId)
            .setNonInteractive()
        EventTracker.trackEvent(
            context,
            StringDecoder.getDecodedString("83412"),
            event,
            sdkInstance.instanceMeta.instanceId
        )
    }

    private fun logGeofencesAdded(it: Void?) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedString("83099") }
    }

    private fun logSyncFailure(exception: Exception) {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedString("83142")
        }
    }

    /**
     * The fetch and all later steps run on the task handler's thread, so every failure ends in the
     * catch below instead of reaching the caller.
     */
    private fun syncGeofencesFromServer(context: Context, sdkLocation: GeoLocation) {
        try {
            val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            val geofenceResponse = repository.fetchGeofence(sdkLocation)

            val campaigns = geofenceResponse.campaigns
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedString("82196") + campaigns
            }
            // Set before the fences are registered, so a later setGeofence failure still counts as
            // a sync for the 15-minute check.
            hasSynced = true
            val geofenceHandler = GeofenceManager2.instance
            geofenceHandler.onFencesSynced(context)
            // Registration runs before storeFencesInfo, so removeGeofence inside setGeofence still
            // reads the ids of the fences registered by the previous sync.
            setGeofence(context, campaigns)
            repository.storeFencesInfo(campaigns)
        } catch (e: Throwable) {
            // A failed network call is logged without its stack trace, and any other error is
            // logged with it.
            if (e is NetworkCallFailureException) {
                sdkInstance.logger.log(1) {
                    tag + StringDecoder.getDecodedString("82221")
                }
            } else {
                sdkInstance.logger.log(1, e) {
                    tag + StringDecoder.getDecodedString("82278")
                }
            }
        }
    }

    /**
     * Same steps as onLastLocationResult, with its own log messages; onAppOpen uses this path.
     */
    private fun handleLastLocation(context: Context, task: com.google.android.gms.tasks.Task<Location>) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82340") }
            val latitude = 0.0
            val longitude = 0.0

            var sdkLocation = GeoLocation(latitude, longitude)
            val lastLocation = task.result
            if (lastLocation != null) {
                sdkLocation = GeoLocation(lastLocation.latitude, lastLocation.longitude)
            }

            sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82418") + sdkLocation.toString() }
            scheduleFenceSync(context, sdkLocation)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                tag + StringDecoder.getDecodedString("82452")
            }
        }
    }

    /**
     * Maps a platform transition code to its event name; any other code gives null, and
     * onGeofenceHit then stops.
     */
    private fun transitionName(geoFenceTransition: Int): String? {
        return when (geoFenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> StringDecoder.getDecodedString("83398")
            Geofence.GEOFENCE_TRANSITION_EXIT -> StringDecoder.getDecodedString("83397")
            Geofence.GEOFENCE_TRANSITION_DWELL -> StringDecoder.getDecodedString("83396")
            else -> null
        }
    }

    fun clearData(context: Context) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedString("82055")
            }
            // Fences are removed before the stored identifiers are cleared, because removeGeofence
            // finds its ids through the repository.
            removeGeofence(context)
            val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            repository.clearStoredFenceIdentifiers()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringDecoder.getDecodedString("82128")
            }
        }
    }

    fun onAppOpen(context: Context) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82307") }
        val permissionChecker = PermissionChecker()
        if (permissionChecker.hasPermissionForSettingFences(context).not()) {
            return
        }
        // hasSynced is false on a new manager, so the first call after construction always
        // fetches, whatever sync time is stored.
        val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
        // skip the fetch if fences were synced within the last 15 minutes
        if (hasSynced && repository.getLastSyncTime() + 900000L > TimeUtils.currentMillis()) {
            return
        }

        // The last-location request is asynchronous, and the fetch happens only after its
        // completion listener runs.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
            handleLastLocation(context, task)
        }
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82484") }
            val geofenceHitEvent =
                GeofenceHitEvent(ContextUtils.metaForInstance(sdkInstance), intent)

            // The Boolean or is not short-circuit, so every listener is called even after one
            // returns true, and a listener that throws is logged without stopping the others.
            var isHandledBySdk = false
            for (listener in RepositoryProvider.getCacheForInstance(sdkInstance).getListeners()) {
                try {
                    isHandledBySdk = isHandledBySdk or listener.geofenceHit(geofenceHitEvent)
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) {
                        tag + StringDecoder.getDecodedString("82616")
                    }
                }
            }
            // Any listener returning true takes over the hit, and no tracking or repository report
            // follows.
            if (isHandledBySdk) {
                return
            }
            // An intent without geofencing data, a missing fence list or an unknown transition
            // ends handling quietly.
            val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return
            val geofenceList = geofencingEvent.triggeringGeofences ?: return
            val geofenceEvent = transitionName(geofencingEvent.geofenceTransition)
                ?: return

            val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
            val storedGeofences = repository.getFenceIdentifiers()
            for (geofence in geofenceList) {
                sdkInstance.logger.log {
                    tag + StringDecoder.getDecodedString("82648") + geofence
                }
                val requestId = geofence.requestId
                // Keeps the text after the first separator; if the separator is missing, indexOf
                // gives -1, so the substring starts at 0 and the whole request id is used.
                val geoId = requestId.substring(
                    requestId
                        .indexOf(StringDecoder.getDecodedString("83419")) + 1
                )
                // singleOrNull gives null when no stored identifier, or more than one, has this
                // geo id, and that ends handling for the remaining fences too.
                val identifier = storedGeofences.singleOrNull { it.geoId == geoId } ?: return
                trackGeofenceEvent(
                    context,
                    identifier.campaignId,
                    geofenceEvent,
                    geofencingEvent.triggeringLocation,
                    geoId
                )
                // Reports the hit with its transition name and whether the app is currently in the
                // foreground.
                RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
                    .geofenceHit(geoId, geofenceEvent, AppForeground.isForeground())
            }
        } catch (t: Throwable) {
            if (t is NetworkCallFailureException) {
                sdkInstance.logger.log(1) {
                    tag + StringDecoder.getDecodedString("82709")
                }
            } else {
                sdkInstance.logger.log(1, t) {
                    tag + StringDecoder.getDecodedString("82742")
                }
            }
        }
    }

    /**
     * Same permission and sync-window checks as onAppOpen, with the location result handled by
     * onLastLocationResult.
     */
    fun onStartGeofenceMonitoring(context: Context) {
        sdkInstance.logger.log { tag + StringDecoder.getDecodedString("82781") }
        val permissionChecker = PermissionChecker()
        if (permissionChecker.hasPermissionForSettingFences(context).not()) {
            return
        }
        val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
        // skip the fetch if fences were synced within the last 15 minutes
        if (hasSynced && repository.getLastSyncTime() + 900000L > TimeUtils.currentMillis()) {
            return
        }

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
            onLastLocationResult(context, task)
        }
    }

    @Throws(JSONException::class)
    fun removeGeofence(context: Context) {
        val repository = RepositoryProvider.getRepositoryForInstance(context, sdkInstance)
        val geofenceIds = repository.getStoredGeoIds()
        // With no stored ids there is nothing registered to remove, so the geofencing client is
        // not called.
        if (geofenceIds.isEmpty()) {
            return
        }
        LocationServices.getGeofencingClient(context)
            .removeGeofences(geofenceIds)
    }

    /**
     * Replaces the registered fences with ones built from the given campaigns; errors thrown while
     * building or submitting are logged, not rethrown.
     */
    fun setGeofence(
        context: Context,
        geofenceCampaigns: List<GeofenceCampaign>
    ) {
        try {
            // An empty list returns before anything is removed, so the fences already registered
            // stay active.
            if (geofenceCampaigns.isEmpty()) {
                return
            }

            val geofences = buildGeofences(geofenceCampaigns)
            // Runs after the fences are built, so a campaign that fails to build leaves the old
            // fences in place.
            removeGeofence(context)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent to
            // GeofenceBroadcastReceiver; from Android 12 a mutability flag is required, and it is
            // mutable so the platform can add the transition data.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0, Intent(context, GeofenceBroadcastReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            // Fences the device is already inside fire enter, and dwell after the loitering delay,
            // right after registration.
            val geofencingRequestBuilder = GeofencingRequest.Builder()
                .addGeofences(geofences)
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL)
            // Registration is asynchronous: its outcome is only logged through the listeners,
            // while the catch below sees only errors thrown when the request is submitted.
            LocationServices.getGeofencingClient(context)
                .addGeofences(geofencingRequestBuilder.build(), pendingIntent)
                .addOnSuccessListener { logGeofencesAdded(it) }
                .addOnFailureListener { exception -> logSyncFailure(exception) }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringDecoder.getDecodedString("83191")
            }
        }
    }

    /**
     * In-memory only, set by a successful fetch; together with the stored sync time it decides
     * whether a new fetch is skipped.
     */
    private var hasSynced = false
}
