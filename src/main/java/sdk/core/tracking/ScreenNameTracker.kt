/*
 * Reports each activity declared in the app's manifest once, as a non-interactive screen event.
 * trackScreenNames collects the activity names and, when package filtering is on, keeps only those
 * matching a whitelisted prefix. It then loads the set of names already sent from the instance
 * repository. trackScreenName sends one event for each name that is not in that set and not opted
 * out. Finally, the whole enlisted set is handed back to the repository.
 */
package sdk.core.tracking

import android.content.Context
import android.content.pm.PackageManager
import app.strings.StringDecoder
import app.config2.TrackingEvent
import app.config2.tracking.EventTracker
import sdk.core.instance.AttributeValidator
import sdk.core.instance.InstanceCacheRegistry
import app.model.SdkInstance
import app.device.id.JsonUtils

/**
 * Bound to one SDK instance, which supplies the opt-out config, logger, instance ID and repository
 * used below.
 */
internal class ScreenNameTracker(private val sdkInstance: SdkInstance) {
    private val tag = StringDecoder.getDecodedStringCached("79899")

    /**
     * Reads the activities declared in this app's package info; any failure is logged and an empty
     * list returned, so no events are sent.
     */
    private fun getActivities(context: Context): List<String> {
        var activityList: List<String> = emptyList()
        try {
            val packageName = context.packageName
            val packageContext = context.createPackageContext(packageName, 0)
            val packageManager = packageContext.packageManager

            val packageInfo = JsonUtils.getPackageInfo(
                packageManager,
                context.packageName, PackageManager.GET_ACTIVITIES
            )
            // packageInfo.activities is null when no activities are declared, which is mapped to
            // an empty list.
            activityList = packageInfo.activities?.map { it.name } ?: emptyList()
            return activityList
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                StringDecoder.getDecodedStringCached("79758")
            }
        }
        return activityList
    }

    private fun trackScreenName(
        activityName: String, context: Context,
        existingActivities: Set<String>
    ) {
        // Exact string match against the stored set, so a renamed activity counts as new.
        if (existingActivities.contains(activityName)) {
            return //already sent
        }

        // The opt-out list comes from init config; a rejected name sends nothing.
        val shouldSendName = AttributeValidator()
            .shouldTrackScreenName(
                className = activityName,
                blackList = sdkInstance.initConfig.trackingOptOut.optedOutActivities
            )

        if (shouldSendName) {
            val event = TrackingEvent()
            event.addAttribute(
                StringDecoder.getDecodedStringCached("79902"),
                activityName
            )
            event.setNonInteractive()
            EventTracker.trackEvent(
                context,
                StringDecoder.getDecodedStringCached("79903"),
                event,
                sdkInstance.instanceMeta.instanceId
            )
        }
    }

    /**
     * Keeps activity names that start with any whitelisted prefix. An empty whitelist returns an
     * empty set, so filtering with no packages tracks nothing. Example: prefixes {"com.a.ui"} with
     * "com.a.ui.Main" and "com.b.X" give {"com.a.ui.Main"}. The plain prefix test also matches
     * "com.a.uix.Foo".
     */
    internal fun getWhiteListedScreenNames(
        whiteListedPackages: Set<String>,
        activities: List<String>
    ): Set<String> {
        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("79778")
        }

        val list = mutableSetOf<String>()
        if (whiteListedPackages.isEmpty()) {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("79834")
            }
            return list
        }

        activities.forEach { packageName ->
            val shouldAddPackage = whiteListedPackages.any { packageName.startsWith(it) }
            if (shouldAddPackage) {
                list.add(packageName)
            }
        }

        return list
    }

    internal fun trackScreenNames(context: Context) {
        val screenNameTrackingConfig =
            sdkInstance.initConfig.trackingOptOut.screenNameTrackingConfig

        sdkInstance.logger.log {
            tag + StringDecoder.getDecodedStringCached("79852")
        }

        // getActivities runs once in either branch; the set form removes duplicate names.
        val screenNamesEnlisted: Set<String> =
            if (screenNameTrackingConfig.isPackageFilteringEnabled)
                getWhiteListedScreenNames(
                    screenNameTrackingConfig.whitelistedPackages,
                    getActivities(context)
                )
            else getActivities(context).toSet()

        // A null result counts as nothing sent yet, so every enlisted name gets an event.
        val sentScreenNames =
            InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).getSentScreenNames()
                ?: emptySet()
        for (screenName in screenNamesEnlisted) {
            trackScreenName(
                activityName = screenName,
                context = context,
                existingActivities = sentScreenNames
            )
        }


        // Passes the full enlisted set, including names rejected by the opt-out check and names
        // sent earlier, not only the names that produced events in this run.
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            .storeSentScreenNames(screenNamesEnlisted)


    }
}
