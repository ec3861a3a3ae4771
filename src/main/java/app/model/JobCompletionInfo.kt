package app.model

import android.app.job.JobParameters

/** What a finished job reports to its service: its parameters and whether it must run again. */
class JobCompletionInfo(val jobParameters: JobParameters, val isRescheduleRequired: Boolean)
