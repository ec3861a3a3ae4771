package sdk.analytics.lib.core.model.sync

import android.os.PersistableBundle

/** A data sync to schedule as a job: its id, delay in seconds, sync type and the job's extras. */
data class SyncJobRequest(
    val jobId: Int,
    val syncInterval: Long,
    val syncType: String,
    val extras: PersistableBundle,
)
