package app.brirerio

import android.app.job.JobParameters
import android.app.job.JobService
import app.model.JobCompletionInfo
import app.model.JobTask
import app.strings.StringLookup
import inapp.logging.SdkLogger
import sdk.core.instance.jobs.JobCompleteListener

/**
 * Service class for Background sync.
 */
class TriggerJobService : JobService(), JobCompleteListener {
    private val tag = StringLookup.getDecodedStringCached("90939")
    /**
     * Returning true tells the system the work continues asynchronously; jobFinished is then
     * called only through jobComplete, including the immediate no-reschedule call when the sync
     * hand-off throws.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val jobTask = JobTask(params, this)
        try {
            SdkLogger.print { "$tag${StringLookup.getDecodedStringCached("90807")}" }
            // Trigger sync and pass the params received by system to get
            // callback when the required job is complete.
            BackgroundSyncScheduler.onBackgroundSync(applicationContext, jobTask)
        } catch (e: Throwable) {
            // if we were not able to offload the params to background service
            // then mark the job as NOT reschedule required
            jobComplete(JobCompletionInfo(jobTask.jobParameters, false))
            SdkLogger.print(1, e) { "$tag${StringLookup.getDecodedStringCached("90853")}" }
        }
        return true
    }

    /**
     * false asks the system not to reschedule when it stops this job early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    /**
     * Failures from jobFinished are logged and not rethrown.
     */
    override fun jobComplete(jobMeta: JobCompletionInfo) {
        try {
            SdkLogger.print {
                "$tag${StringLookup.getDecodedStringCached("90645")}"
            }
            // Inform system that the job is finished and whether a reschedule is required.
            jobFinished(
                jobMeta.jobParameters,
                jobMeta.isRescheduleRequired
            )
        } catch (e: Exception) {
            SdkLogger.print(1, e) { "$tag${StringLookup.getDecodedStringCached("90697")}" }
        }
    }
}
