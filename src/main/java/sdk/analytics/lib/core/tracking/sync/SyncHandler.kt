/*
 * Keeps at most one pending sync per job id on a single-thread scheduler, and scheduling an id
 * again cancels the job waiting under it. A job that fires drops its own entry, runs a background
 * sync for every registered instance and, for the two periodic types, schedules the next run
 * through scheduleBackgroundSyncIfRequired, which schedules only when some instance has tracking
 * on. The jobs map is guarded by its own lock because both callers and the scheduler thread change
 * it.
 */
package sdk.analytics.lib.core.tracking.sync

import android.content.Context
import sdk.analytics.lib.core.model.sync.SyncJobRequest
import sdk.analytics.lib.core.tracking.computeSyncInterval
import sdk.analytics.lib.core.tracking.hasDataToSync
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Schedules the data sync that runs while the app is in the background: one pending job per job
 * id, which sends every instance's batches when it runs.
 */
internal class SyncHandler {

    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val jobs = HashMap<Int, ScheduledFuture<*>>()

    fun scheduleJob(context: Context, request: SyncJobRequest, triggerPoint: LogoutReason?) = synchronized(jobs) {
        // cancel(false) does not interrupt a job that is already running.
        jobs.remove(request.jobId)?.cancel(false)
        jobs[request.jobId] = scheduler.schedule({
            synchronized(jobs) { jobs.remove(request.jobId) }
            // This flag also decides whether the batches are sent authenticated.
            val isPeriodic = request.syncType == PERIODIC_SYNC || request.syncType == BACKGROUND_MODE_SYNC
            SdkInstanceRegistry.getAllInstances().values.forEach {
                InstanceCacheRegistry.getReportsHandlerForInstance(it).onBackgroundSync(context, isPeriodic, triggerPoint)
            }
            if (isPeriodic) scheduleBackgroundSyncIfRequired(context, request.syncType)
        }, request.syncInterval, TimeUnit.SECONDS)
    }

    fun scheduleBackgroundSyncIfRequired(context: Context, syncType: String) {
        val instances = SdkInstanceRegistry.getAllInstances()
        if (!instances.hasDataToSync()) return
        // Each periodic type has its own id so they never replace each other; any other type uses
        // 90002.
        val jobId = if (syncType == BACKGROUND_MODE_SYNC) 90003 else 90002
        scheduleJob(context, SyncJobRequest(jobId, instances.computeSyncInterval(), syncType, android.os.PersistableBundle()), null)
    }

    fun onAppClose(context: Context) = scheduleBackgroundSyncIfRequired(context, PERIODIC_SYNC)

    private companion object {
        const val PERIODIC_SYNC = "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC"
        const val BACKGROUND_MODE_SYNC = "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
    }
}
