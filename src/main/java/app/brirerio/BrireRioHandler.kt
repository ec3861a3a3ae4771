/*
 * Coordinates campaign syncing, event processing and data clearing for a single SdkInstance,
 * handing sync and event work to the instance's task handler. A sync can be requested in three
 * ways: app interaction (only when CampaignEligibilityChecker says it is needed), background sync
 * (always), or syncTriggerIfRequired (only in background and after the configured interval).
 * scheduleSync is the single place that calls syncCampaigns, and it sets hasSynced only when that
 * call returns normally. clearData and onLogout both clear the repository and log failures instead
 * of rethrowing.
 */
package app.brirerio

import android.content.Context
import sdk.core.instance.exception.SyncFailureException
import app.lifecycle.AppForeground
import app.model.SdkInstance
import app.model.TriggerEvent
import app.task.Task
import app.device.id.TimeUtils
import app.strings.StringLookup

internal class BrireRioHandler(private val sdkInstance: SdkInstance) {

    private val tag = StringLookup.decodeStringCached("89212")

    /**
     * Changes only inside the scheduled sync task: false until a syncCampaigns call returns
     * normally, and left unchanged by a failed sync.
     */
    private var hasSynced: Boolean = false

    private val eventProcessor = BrireRioProcessor(sdkInstance)

    internal fun clearData(context: Context) {
        try {
            sdkInstance.logger.log { tag + StringLookup.decodeStringCached("88566") }

            // Any throwable from the repository lookup or the clear is logged with its cause and
            // swallowed, so callers never see a failure.
            TriggerControllerRegistry.getRepositoryForInstance(
                context,
                sdkInstance
            ).clearData()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.decodeStringCached("88641")
            }
        }
    }

    /**
     * Handles user interactions with the app, scheduling a campaign sync when the
     * eligibility checker reports that one is required.
     */
    internal fun onAppInteraction(context: Context, fromAppOpen: Boolean) {
        val repository = TriggerControllerRegistry.getRepositoryForInstance(
            context, sdkInstance
        )
        val checker = CampaignEligibilityChecker(sdkInstance.logger)
        // The decision rests wholly on the checker, fed with this handler's hasSynced flag, the
        // stored last sync time, the current time and whether the call came from an app open.
        val isSyncRequired = checker.isSyncRequired(
            hasSynced,
            repository.getLastSyncTime(),
            TimeUtils.currentTimeMillis(),
            fromAppOpen,
        )
        if (isSyncRequired) {
            scheduleSync(context)
        }
    }

    /**
     * Handles background data syncs by scheduling a synchronization task.
     */
    internal fun onBackgroundSync(context: Context) {
        // Unlike onAppInteraction and syncTriggerIfRequired, no eligibility or interval check is
        // made here.
        scheduleSync(context)
    }

    /**
     * Processes the tracked event on the task handler.
     */
    internal fun onEventTracked(context: Context, event: TriggerEvent) {
        sdkInstance.taskHandler.execute(
            Task(
                StringLookup.decodeStringCached("89224"),
                false,
                Runnable {
                    // The processor is shared by every event task of this handler, since it is
                    // created once per handler.
                    eventProcessor.processEvent(context, event)
                }
            )
        )
    }

    internal fun onLogout(context: Context) {
        try {
            sdkInstance.logger.log { tag + StringLookup.decodeStringCached("88797") }

            TriggerControllerRegistry.getRepositoryForInstance(
                context,
                sdkInstance
            ).clearData()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.decodeStringCached("88849")
            }
        }
    }

    internal fun syncTriggerIfRequired(context: Context) {
        sdkInstance.logger.log {
            tag + StringLookup.decodeStringCached("89047")
        }
        // Skip when the app is in the foreground
        if (AppForeground.isForeground()) {
            return
        }
        val repository = TriggerControllerRegistry.getRepositoryForInstance(
            context,
            sdkInstance
        )
        val lastSyncTime = repository.getLastSyncTime()
        val syncInterval = sdkInstance.remoteConfig.rttConfig.syncInterval
        // Example: last sync 1,000,000 ms with a 900,000 ms interval schedules a sync only once
        // now exceeds 1,900,000; at exactly 1,900,000 the strict comparison skips it.
        if (lastSyncTime + syncInterval < TimeUtils.currentTimeMillis()) {
            scheduleSync(context)
        }
    }

    /**
     * Schedules a task that syncs the campaigns and marks the handler as synced on success.
     */
    private fun scheduleSync(context: Context) {
        sdkInstance.taskHandler.execute(
            Task(
                StringLookup.decodeStringCached("89216"),
                true,
                Runnable {
                    try {
                        // The repository is looked up when the task runs, not when it is
                        // scheduled.
                        TriggerControllerRegistry.getRepositoryForInstance(context, sdkInstance)
                            .syncCampaigns()
                        hasSynced = true
                    } catch (t: Throwable) {
                        // SyncFailureException is logged without its stack trace, and any other
                        // throwable is logged with it; neither is rethrown, and hasSynced keeps
                        // its old value.
                        when (t) {
                            is SyncFailureException -> {
                                sdkInstance.logger.log(1) {
                                    tag + StringLookup.decodeStringCached("88904")
                                }
                            }

                            else -> {
                                sdkInstance.logger.log(1, t) {
                                    tag + StringLookup.decodeStringCached("89001")
                                }
                            }
                        }
                    }
                }
            )
        )
    }
}
