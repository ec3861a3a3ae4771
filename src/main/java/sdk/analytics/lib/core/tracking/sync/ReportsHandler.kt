/*
 * Turns an instance's stored events into batches and uploads them through the instance's
 * repository; batching and sending share one lock, so a batch is never sent while batches are
 * being built. The entry points differ only in whether they batch first, whether requests are
 * authenticated and whether the send is queued as a task. A trigger reason, when given, is written
 * into each batch before it goes out, and sending stops at the first rejected batch, leaving it
 * and later ones for the next sync.
 */
package sdk.analytics.lib.core.tracking.sync

import android.content.Context
import app.model.SdkInstance
import app.task.Task
import com.sdk.core.internal.repository.local.DeviceDataSourceImpl
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.InstanceCacheRegistry
import java.util.UUID

/**
 * Batches an instance's tracked events (up to [BATCH_SIZE] a batch) and sends the batches to its
 * server, oldest first; a batch is deleted once the server took it, a failed one is kept for the
 * next sync.
 */
internal class ReportsHandler(private val sdkInstance: SdkInstance) {

    private val lock = Any()

    /** Moves every stored event into batches. */
    fun batchData(context: Context) = synchronized(lock) {
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        while (true) {
            val events = repository.getEvents(BATCH_SIZE)
            if (events.isEmpty()) break
            // Each batch takes the stored number plus one, and that number is saved after the
            // batch is added, so a stored 4 gives the next batches 5 and 6.
            val batchNumber = repository.getBatchNumber() + 1
            val batch = JSONObject()
                .put(DeviceDataSourceImpl.BATCH_ID, UUID.randomUUID().toString())
                .put("batch_number", batchNumber)
                .put("events", JSONArray(events.map { it.dataPoint }))
            repository.addBatch(batch)
            repository.storeBatchNumber(batchNumber)
            // Events are deleted only after their batch is stored, so a failure before this step
            // leaves them to be batched again rather than lost.
            repository.deleteEvents(events)
        }
    }

    /** Sends the stored batches; true when all of them were taken. */
    private fun sendBatches(context: Context, shouldAuthenticateRequest: Boolean, reason: LogoutReason?): Boolean =
        synchronized(lock) {
            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            for (batch in repository.getBatches()) {
                val batchId = batch.getString(DeviceDataSourceImpl.BATCH_ID)
                reason?.let { batch.put("trigger", it.name) }
                if (!repository.syncReports(batch, batchId, shouldAuthenticateRequest)) {
                    sdkInstance.logger.log(1) { "ReportsHandler sendBatches() : batch $batchId not sent" }
                    return false
                }
                repository.deleteBatch(batchId)
            }
            // Reached only when every batch was accepted.
            repository.deleteLastFailedBatchSyncData()
            true
        }

    fun syncInteractionData(context: Context, reason: LogoutReason?) {
        // Queues the send as a task with authentication on; the other entry points run it directly
        // in the caller.
        sdkInstance.taskHandler.submit(Task("SYNC_INTERACTION_DATA", true) { sendBatches(context, true, reason) })
    }

    fun batchAndSyncInteractionData(context: Context, reason: LogoutReason?) {
        batchData(context)
        sendBatches(context, true, reason)
    }

    fun onBackgroundSync(context: Context, shouldAuthenticateRequest: Boolean, reason: LogoutReason?): Boolean {
        batchData(context)
        return sendBatches(context, shouldAuthenticateRequest, reason)
    }

    fun flushOnTrigger(context: Context, reason: LogoutReason) = batchAndSyncInteractionData(context, reason)

    fun syncOnTrigger(context: Context, reason: LogoutReason) {
        // Sends only what is already batched; events not yet batched wait.
        sendBatches(context, true, reason)
    }

    private companion object {
        const val BATCH_SIZE = 100
    }
}
