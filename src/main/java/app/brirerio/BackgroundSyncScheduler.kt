/*
 * Schedules a single JobScheduler job for TriggerJobService and, when that job fires, runs a
 * background sync for each registered SDK instance. onBackgroundSync first waits for every
 * instance's sync task, then calls rescheduleAllJobs to queue the next run, and only then reports
 * the job complete. rescheduleAllJobs computes the delay from all instances and hands it to
 * scheduleJob.
 */
package app.brirerio

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import sdk.core.instance.SdkInstanceRegistry
import sdk.platform.core.instance.app.AppExecutors
import app.lifecycle.AppForeground
import inapp.logging.SdkLogger
import app.model.JobCompletionInfo
import app.model.JobTask
import app.task.Task
import app.device.id.ContextUtils
import app.strings.StringDecoder
import java.util.concurrent.CountDownLatch

/**
 * Manages the background scheduling of [TriggerJobService].
 *
 * It schedules and reschedules background syncs for the Real-time Trigger Engine based on
 * the configuration of all SDK instances, and runs the sync for every instance when the job fires.
 */
internal object BackgroundSyncScheduler {

    private val TAG = StringDecoder.getDecodedStringCached("90414")

    /**
     * Lets only one rescheduleAllJobs call read the instances and schedule the job at a time.
     */
    private val lock = Any()

    private fun syncAllInstances(context: Context) {
        val allInstances = SdkInstanceRegistry.getAllInstances()
        // The latch counts one per instance, so with no instances await returns at once.
        val latch = CountDownLatch(allInstances.size)
        allInstances.values.forEach { sdkInstance ->
            sdkInstance.taskHandler.submit(Task(StringDecoder.getDecodedStringCached("90420"), true) {
                // Only sync while the app is in the background; always release the latch.
                try {
                    if (!AppForeground.isForeground()) {
                        val controller = TriggerControllerRegistry.getControllerForInstance(sdkInstance)
                        controller.onBackgroundSync(context)
                    }
                } finally {
                    latch.countDown()
                }
            })
        }
        // Blocks the calling executor thread until every instance task has counted down, so the
        // reschedule and the completion report happen after all syncs.
        latch.await()
    }

    /**
     * Only schedules when both checks pass for the current set of instances; otherwise it logs and
     * leaves scheduling alone.
     */
    fun rescheduleAllJobs(context: Context) {
        synchronized(lock) {
            try {
                val allInstances = SdkInstanceRegistry.getAllInstances()

                if (!context.isRttSyncEnabled(allInstances) || !isBackgroundSyncEnabledForAll(allInstances)) {
                    SdkLogger.print { StringDecoder.getDecodedStringCached("90206") }
                    return
                }
                // The computed interval becomes the job's minimum latency, so the job cannot fire
                // before it.
                val maxSyncInterval = getMaxSyncInterval(allInstances)
                scheduleJob(context, maxSyncInterval)
            } catch (t: Exception) {
                // Failures are logged and not rethrown, so onBackgroundSync still goes on to
                // report the job complete.
                SdkLogger.print(1, t) { StringDecoder.getDecodedStringCached("90220") }
            }
        }
    }

    private fun scheduleJob(context: Context, minimumDelayDuration: Long) {
        // Each call uses the same job id, and JobScheduler replaces a pending job with a matching
        // id, so only one sync job is queued.
        val jobInfoBuilder = JobInfo.Builder(
            91001,
            ComponentName(context, TriggerJobService::class.java)
        )

        // One hour in milliseconds
        val deadlineDuration = 3600000L
        // The deadline is the latency plus one hour; for an interval of 900000 ms the job may run
        // from 15 minutes and must run by 4500000 ms, which is 75 minutes.
        jobInfoBuilder.setOverrideDeadline(minimumDelayDuration + deadlineDuration)
        jobInfoBuilder.setMinimumLatency(minimumDelayDuration)

        ContextUtils.configureJobInfo(context, jobInfoBuilder)

        // Persistence is requested only when this permission check passes.
        if (ContextUtils.hasPermission(context, StringDecoder.getDecodedStringCached("90417"))) {
            jobInfoBuilder.setPersisted(true)
        }

        val jobScheduler = context.getSystemService(StringDecoder.getDecodedStringCached("90418")) as JobScheduler

        val scheduledResult = jobScheduler.schedule(jobInfoBuilder.build())
        SdkLogger.print { "${StringDecoder.getDecodedStringCached("90347")}$scheduledResult" }
    }

    /**
     * The work runs on a shared executor, so the caller is not blocked while the syncs run.
     */
    fun onBackgroundSync(context: Context, jobParameters: JobTask) {
        AppExecutors.getExecutor().submit {
            syncAllInstances(context)
            rescheduleAllJobs(context)
            jobParameters.jobCompleteListener.jobComplete(JobCompletionInfo(jobParameters.jobParameters, false))
        }
    }
}
