/*
 * Pairs a platform job's parameters with the listener to notify when it completes.
 */
package app.model

import android.app.job.JobParameters
import sdk.core.instance.jobs.JobCompleteListener

internal class JobTask(val jobParameters: JobParameters, val jobCompleteListener: JobCompleteListener)
