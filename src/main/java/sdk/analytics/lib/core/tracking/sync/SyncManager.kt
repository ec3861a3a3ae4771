/*
 * Coordinates when the pending report data of every registered SDK instance is batched and sent,
 * both while the app is open and from background jobs. While the app is open, onAppOpen starts a
 * single-thread scheduler that periodically queues a foreground flush on each instance's task
 * handler, and onAppClose shuts that scheduler down before handing over to SyncHandler. Background
 * jobs enter through backgroundSync, which runs executeJob on a shared executor. executeJob fans
 * the sync out to every instance, waits on a latch for all of them, schedules a retry when nothing
 * was sent, and re-arms periodic background sync. The other public methods forward one instance's
 * trigger to its reports handler.
 */
package sdk.analytics.lib.core.tracking.sync

import android.content.Context
import android.os.PersistableBundle
import app.strings.StringLookup
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.app.AppExecutors
import app.lifecycle.AppForeground
import inapp.logging.SdkLogger
import app.model.JobCompletionInfo
import app.model.JobTask
import app.model.SdkInstance
import sdk.analytics.lib.core.model.sync.SyncJobRequest
import app.task.Task
import sdk.analytics.lib.core.tracking.computeSyncInterval
import sdk.analytics.lib.core.tracking.hasDataToSync
import sdk.analytics.lib.core.tracking.isPeriodicSyncType
import sdk.analytics.lib.core.utils.randomInRange
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal object SyncManager {

    private val TAG = StringLookup.get("80502")

    /**
     * Shared by retry scheduling, background-mode rescheduling and app close, so all job
     * scheduling here goes through this one handler.
     */
    private val syncHandler = SyncHandler()

    /**
     * Created lazily by schedulePeriodicSync and left non-null after shutdown, so a shut-down
     * instance is detected and replaced on the next schedule.
     */
    private var scheduler: ScheduledExecutorService? = null

    /*
     * Submits a foreground flush task for every instance
     */
    private fun submitInstanceSyncTasks(
        context: Context,
        instances: Map<String, SdkInstance>,
    ) {
        // Each flush is queued on that instance's own task handler rather than run on the
        // scheduler thread.
        instances.values.forEach { instance ->
            instance.taskHandler.submit(
                Task(StringLookup.get("80510"), true) {
                    flushForegroundInstance(instance, context)
                },
            )
        }
    }

    private fun startPeriodicSyncAll(context: Context) {
        // Runs on the scheduler thread. Catching every Throwable matters here, because a
        // scheduleWithFixedDelay task that throws has all of its later runs suppressed.
        try {
            SdkLogger.print { StringLookup.get("79949") }
            submitInstanceSyncTasks(context, SdkInstanceRegistry.getAllInstances())
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { StringLookup.get("79966") }
        }
    }

    private fun stopPeriodicSync() {
        SdkLogger.print { StringLookup.get("80190") }
        // shutdownNow drops the pending periodic run and interrupts one in progress. The field is
        // kept so schedulePeriodicSync can see the shut-down state and build a new scheduler.
        if (scheduler != null && scheduler?.isShutdown == false) {
            SdkLogger.print { StringLookup.get("80256") }
            scheduler?.shutdownNow()
        }
    }

    private fun syncBackgroundInstance(
        isSendSuccessful: Ref.BooleanRef,
        instance: SdkInstance,
        context: Context,
        shouldAuthenticateRequest: Boolean,
        triggerPoint: LogoutReason?,
        countDownLatch: CountDownLatch,
    ) {
        SdkLogger.print { StringLookup.get("80439") + instance.instanceMeta.instanceId }
        try {
            // In the foreground nothing is sent, but the finally block still counts the latch
            // down, so the wait in syncAllInstances is released for a skipped instance too.
            if (!AppForeground.isForeground()) {
                // The flag is shared by the tasks of all instances. Once it is true, the &&
                // short-circuits and onBackgroundSync is not called for later instances; otherwise
                // it becomes true when this instance reports a successful background sync.
                if (!isSendSuccessful.element && InstanceCacheRegistry.getReportsHandlerForInstance(
                        instance,
                    ).onBackgroundSync(
                        context,
                        shouldAuthenticateRequest,
                        triggerPoint,
                    )
                ) {
                    isSendSuccessful.element = true
                }
            }
        } finally {
            countDownLatch.countDown()
        }
    }

    /**
     * Sync all pending reports for all the instances
     * Return true if any of the instances synced
     * its pending reports
     */
    private fun syncAllInstances(
        context: Context,
        shouldAuthenticateRequest: Boolean,
        triggerPoint: LogoutReason?,
    ): Boolean {
        SdkLogger.print { StringLookup.get("80395") }
        val sdkInstances = SdkInstanceRegistry.getAllInstances()

        val isSendSuccessful = Ref.BooleanRef()

        // The latch holds one count per instance. With no instances the count is zero, so await
        // returns at once and the result is false, which makes executeJob schedule a retry.
        val latch = CountDownLatch(sdkInstances.size)

        sdkInstances.values.forEach { instance ->

            instance.taskHandler.submit(
                Task(StringLookup.get("80518"), true) {
                    syncBackgroundInstance(
                        isSendSuccessful,
                        instance,
                        context,
                        shouldAuthenticateRequest,
                        triggerPoint,
                        latch,
                    )
                },
            )
        }

        // Blocks the calling thread until every submitted task has counted down. When reached
        // through backgroundSync, that thread is the AppExecutors thread.
        latch.await()
        return isSendSuccessful.element
    }

    /*
     * Runs the sync job specified in [jobParameters]
     * Reschedule future work if necessary
     */
    private fun executeJob(
        jobParameters: JobTask,
        syncOperationName: String,
        context: Context,
        triggerPoint: LogoutReason?,
    ) {
        try {
            SdkLogger.print { StringLookup.get("79251") }

            // An explicit string extra wins and is parsed with toBoolean, so only "true" in any
            // letter case gives true. Without the extra, the default comes from isPeriodicSyncType
            // on the operation name.
            val shouldAuthenticateRequest =
                jobParameters.jobParameters.extras.getString(
                    StringLookup.get("80506"),
                )?.toBoolean() ?: isPeriodicSyncType(syncOperationName)
            val isSyncSuccessful = syncAllInstances(context, shouldAuthenticateRequest, triggerPoint)
            SdkLogger.print { StringLookup.get("79289") + isSyncSuccessful }
            // A retry is scheduled only when no instance reported a successful send.
            if (isSyncSuccessful.not()) {
                scheduleRetry(jobParameters, context, shouldAuthenticateRequest)
            }

            // Only these two literal operation names re-arm background sync, and they do so
            // whether or not this run succeeded.
            if (syncOperationName == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" || syncOperationName == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
                syncHandler.scheduleBackgroundSyncIfRequired(context, syncOperationName)
            }
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { StringLookup.get("79402") }
        } finally {
            SdkLogger.print { StringLookup.get("79432") }

            // Sent in finally, so the job is reported complete even after an exception; the second
            // argument is false on every run.
            jobParameters.jobCompleteListener.jobComplete(
                JobCompletionInfo(
                    jobParameters.jobParameters,
                    false,
                ),
            )
        }
    }

    /**
     * Used only by the periodic foreground flush, always with APP_FOREGROUND_PERIODIC_FLUSH as the
     * reason.
     */
    private fun flushForegroundInstance(instance: SdkInstance, context: Context) {
        InstanceCacheRegistry.getReportsHandlerForInstance(instance).batchAndSyncInteractionData(
            context,
            LogoutReason.APP_FOREGROUND_PERIODIC_FLUSH,
        )
    }

    private fun syncInteractions(instance: SdkInstance, context: Context, logoutReason: LogoutReason) {
        InstanceCacheRegistry.getReportsHandlerForInstance(instance).batchAndSyncInteractionData(
            context,
            logoutReason,
        )
    }

    /**
     * Schedules a retry job
     * @param retryIntervalInSeconds the interval after which the job runs
     * @param attempt the attempt count of retry
     */
    private fun scheduleRetry(
        context: Context,
        retryIntervalInSeconds: Long,
        attempt: Int,
        shouldAuthenticateRequest: Boolean,
    ) {
        SdkLogger.print {
            StringLookup.get("80163") + retryIntervalInSeconds + StringLookup.get("80164") + attempt
        }

        // The retry job carries its attempt number, and the auth flag as a string, in its extras
        // bundle.
        val data = PersistableBundle()
        data.putInt(StringLookup.get("80514"), attempt)
        data.putString(StringLookup.get("80515"), shouldAuthenticateRequest.toString())
        // Every retry job is scheduled with BACKGROUND_SYNC_RETRY as its trigger.
        val retryTrigger = LogoutReason.BACKGROUND_SYNC_RETRY
        syncHandler.scheduleJob(
            context,
            SyncJobRequest(90004, retryIntervalInSeconds, StringLookup.get("80516"), data),
            retryTrigger,
        )
    }

    private fun scheduleRetry(jobParameters: JobTask, context: Context, shouldAuthenticateRequest: Boolean) {
        SdkLogger.print { StringLookup.get("79847") }

        // -1 is returned when the extra is absent, which is treated as a first failure.
        val retryAttempt = jobParameters.jobParameters.extras.getInt(StringLookup.get("80517"), -1)
        // A first failure schedules attempt 1 after randomInRange(60, 180) seconds, and a failed
        // attempt 1 schedules attempt 2 after randomInRange(180, 300). Any other value, such as 2,
        // only logs, so retrying stops there.
        if (retryAttempt != -1) {
            when (retryAttempt) {
                1 -> {
                    SdkLogger.print { StringLookup.get("80055") }
                    scheduleRetry(
                        context,
                        randomInRange(180, 300),
                        2,
                        shouldAuthenticateRequest,
                    )
                }

                else -> {
                    SdkLogger.print { StringLookup.get("80122") }
                }
            }
        } else {
            SdkLogger.print { StringLookup.get("79997") }
            scheduleRetry(
                context,
                randomInRange(60, 180),
                1,
                shouldAuthenticateRequest,
            )
        }
    }

    /**
     * Runs on the caller's thread, unlike batchAndSyncDataAsync, which queues its work.
     */
    fun syncDataAsync(context: Context, sdkInstance: SdkInstance, triggerPoint: LogoutReason) {
        sdkInstance.logger.log { StringLookup.get("80354") }
        InstanceCacheRegistry.getReportsHandlerForInstance(sdkInstance).syncInteractionData(context, triggerPoint)
    }

    fun batchAndSyncDataAsync(context: Context, sdkInstance: SdkInstance, triggerPoint: LogoutReason) {
        sdkInstance.logger.log { StringLookup.get("79551") }
        // Queued on the instance's task handler, so batching and syncing run there later rather
        // than inside this call.
        sdkInstance.taskHandler.submit(
            Task(
                StringLookup.get("80532"),
                true,
                {
                    syncInteractions(
                        sdkInstance,
                        context,
                        triggerPoint,
                    )
                },
            ),
        )
    }

    fun batchData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { StringLookup.get("79599") }
        InstanceCacheRegistry.getReportsHandlerForInstance(sdkInstance).batchData(context)
    }

    /**
     * This method and syncInstanceOnTrigger both forward to the instance's reports handler
     * directly on the caller's thread, passing the given reason.
     */
    fun flushInstanceOnTrigger(
        context: Context,
        sdkInstance: SdkInstance,
        triggerPoint: LogoutReason,
    ) {
        sdkInstance.logger.log { StringLookup.get("79534") }
        InstanceCacheRegistry.getReportsHandlerForInstance(sdkInstance).flushOnTrigger(context, triggerPoint)
    }

    fun syncInstanceOnTrigger(
        context: Context,
        sdkInstance: SdkInstance,
        triggerPoint: LogoutReason,
    ) {
        sdkInstance.logger.log { StringLookup.get("80316") }
        InstanceCacheRegistry.getReportsHandlerForInstance(sdkInstance).syncOnTrigger(context, triggerPoint)
    }

    fun onAppClose(context: Context) {
        try {
            SdkLogger.print { StringLookup.get("79654") }
            // The foreground scheduler is stopped before SyncHandler handles the close, and any
            // failure is only logged.
            stopPeriodicSync()
            syncHandler.onAppClose(context)
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { StringLookup.get("79700") }
        }
    }

    fun onAppOpen(context: Context) {
        SdkLogger.print { StringLookup.get("79735") }
        // If a live scheduler exists, each call adds another fixed-delay task to it.
        schedulePeriodicSync(context)
    }

    fun scheduleEventSyncForBackgroundMode(context: Context) {
        SdkLogger.print { StringLookup.get("79768") }
        syncHandler.scheduleBackgroundSyncIfRequired(context, StringLookup.get("80538"))
    }

    private fun schedulePeriodicSync(context: Context) {
        try {
            SdkLogger.print { StringLookup.get("79808") }

            /*
               No point in scheduling periodic sync
               when there is no pending data
             */
            if (SdkInstanceRegistry.getAllInstances().hasDataToSync().not()) return

            val taskRunnable = Runnable {
                startPeriodicSyncAll(context)
            }
            /*
               Start after <interval> seconds using same <interval>
             */
            val interval = SdkInstanceRegistry.getAllInstances().computeSyncInterval()
            SdkLogger.print { StringLookup.get("79883") + interval }

            // start running after every given seconds
            if (scheduler == null || scheduler?.isShutdown == true) {
                scheduler = Executors.newScheduledThreadPool(1)
            }

            // With an interval of 30, the first run starts 30 seconds after this call, and each
            // later run starts 30 seconds after the previous one finishes.
            scheduler?.scheduleWithFixedDelay(taskRunnable, interval, interval, TimeUnit.SECONDS)
        } catch (t: Throwable) {
            SdkLogger.print(1, t) { StringLookup.get("79926") }
        }
    }

    fun backgroundSync(
        context: Context,
        jobParameters: JobTask,
        syncType: String,
        triggerPoint: LogoutReason?,
    ) {
        SdkLogger.print { StringLookup.get("79215") + syncType }

        // executeJob blocks on a latch, so it is handed to the shared executor instead of running
        // on the caller's thread.
        AppExecutors.getExecutor().submit(
            Runnable { executeJob(jobParameters, syncType, context, triggerPoint) },
        )
    }
}
