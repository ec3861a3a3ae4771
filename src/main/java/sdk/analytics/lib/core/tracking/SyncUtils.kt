package sdk.analytics.lib.core.tracking

import app.model.SdkInstance

/** Some instance has tracking switched on remotely, so it may have data to send. */
internal fun Map<String, SdkInstance>.hasDataToSync(): Boolean = values.any { it.remoteConfig.isAppEnabled() }

/** The shortest flush interval (s) of the instances. */
internal fun Map<String, SdkInstance>.computeSyncInterval(): Long =
    values.minOfOrNull { it.remoteConfig.dataTrackingConfig.periodicFlushTime } ?: 60L

internal fun isPeriodicSyncType(syncType: String): Boolean =
    syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" || syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
