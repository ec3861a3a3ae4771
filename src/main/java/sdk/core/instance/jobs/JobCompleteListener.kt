package sdk.core.instance.jobs

import app.model.JobCompletionInfo

/** Told when the work of a scheduled job is done. */
fun interface JobCompleteListener {
    fun jobComplete(jobMeta: JobCompletionInfo)
}
