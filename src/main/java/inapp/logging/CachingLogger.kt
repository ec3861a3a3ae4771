package inapp.logging

import android.content.Context
import app.device.id.TimeUtils
import sdk.platform.core.instance.app.AppExecutors
import app.model.SdkInstance
import app.model.remote.LogDetails
import app.model.remote.RemoteLog
import sdk.core.instance.InstanceCacheRegistry
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executors

/**
 * CachingLogger class is responsible for caching the logs and syncing them with the server.
 */
internal class CachingLogger(private val context: Context, private val sdkInstance: SdkInstance) :
    Logger {

    /**
     * Counts entries added since the last flush and is reset to 0 there.
     */
    private var cacheCount = 0
    private val logList = Collections.synchronizedList(mutableListOf<RemoteLog>())

    private val lock = Any()

    /**
     * One thread runs the writes, so logs are cached in the order they were submitted.
     */
    private val logService = Executors.newSingleThreadExecutor()

    /**
     * This method is used to write the [RemoteLog] to the cache. If the cache count is equal to [CACHE_COUNT_LIMIT],
     * then the logs are synced with the server.
     */
    private fun writeLog(logLevel: Int, message: String, throwable: Throwable?) {
        // Counting, adding and flushing happen together under the lock, so each batch is flushed
        // exactly once.
        synchronized(lock) {
            try {
                if (message.isBlank()) return
                // A level with no mapping is recorded as "verbose".
                val logLevelType: String = LogLevels.LOG_LEVEL_TO_TYPE_MAPPING[logLevel] ?: "verbose"
                val now = TimeUtils.now()
                val stackToString = LogPrinter.stackTraceToString(throwable)
                val logDetails = LogDetails(
                    message, stackToString
                )
                val log = RemoteLog(
                    logType = logLevelType,
                    timeStamp = now,
                    logDetails = logDetails
                )
                logList.add(log)
                cacheCount++
                if (cacheCount == CACHE_COUNT_LIMIT) {
                    flushCache()
                }
            } catch (exception: Exception) {
                // prevent crash
            }
        }
    }

    /**
     * This method is used to determine if the [logLevel] is loggable or not.
     * The log level is loggable if remote logging is enabled and the [logLevel] is less than or
     * equal to the configured log level.
     */
    override fun isLoggable(logLevel: Int): Boolean {
        // Depends only on the remote config, not on the foreground or release checks used by
        // LogAdapter.
        return sdkInstance.remoteConfig.logConfig.isLoggingEnabled && sdkInstance.remoteConfig.logConfig.logLevel >= logLevel
    }

    /**
     * This method queues the Log to be written to the cache on the log thread.
     */
    override fun log(logLevel: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
        // Returns at once, and the tag and sub tag are not stored in the remote log.
        logService.submit(LogDispatchTask(this, logLevel, message, throwable))
    }

    /**
     * This method is used to upload the logs to the server if the logs are not empty.
     */
    private fun uploadLogs(logs: List<RemoteLog>) {
        // An empty batch is not sent, e.g. a background flush with nothing cached.
        if (logs.isEmpty()) return
        try {
            val task = LogSyncTask(this, logs)
            AppExecutors.getExecutor().submit(task)
        } catch (exception: Exception) {
            // prevent crash
        }
    }

    /**
     * This method is used to flushes the cached logs to the server.
     */
    private fun flushCache() {
        // The list is copied before it is cleared, so the batch being uploaded stays unchanged
        // when later logs are added.
        val logs = ArrayList(logList)
        cacheCount = 0
        logList.clear()
        uploadLogs(logs)
    }

    /**
     * This method is used to flush the cached logs to the server if application is entering background mode.
     */
    fun onAppBackground() {
        // Sends whatever is cached, even fewer than 30 entries.
        synchronized(lock) {
            flushCache()
        }
    }

    private class LogDispatchTask constructor(
        val owner: CachingLogger,
        val logLevel: Int,
        val message: String,
        val throwable: Throwable?
    ) : Runnable {
        override fun run() {
            runLog(owner, logLevel, message, throwable)
        }
    }

    private class LogSyncTask constructor(val owner: CachingLogger, val logs: List<RemoteLog>) : Runnable {
        override fun run() {
            sendLogs(owner, logs)
        }
    }

    companion object {

        private const val CACHE_COUNT_LIMIT = 30

        /**
         * This method is executed on a background thread.
         * This method is used to write the [RemoteLog] to the cache.
         */
        fun runLog(owner: CachingLogger, logLevel: Int, message: String, throwable: Throwable?) {
            addLog(owner, logLevel, message, throwable)
        }

        /**
         * This method is used to sync the logs with the server.
         */
        fun sendLogs(owner: CachingLogger, logs: List<RemoteLog>) {
            syncLogsNow(owner, logs)
        }

        private fun addLog(owner: CachingLogger, logLevel: Int, message: String, throwable: Throwable?) {
            owner.writeLog(logLevel, message, throwable)
        }

        /**
         * If the sync fails, the batch is dropped and is not put back in the cache.
         */
        private fun syncLogsNow(owner: CachingLogger, logs: List<RemoteLog>) {
            try {
                val repository =
                    InstanceCacheRegistry.getRepositoryForInstance(owner.context, owner.sdkInstance)
                repository.syncLogs(logs)
            } catch (exception: Exception) {
                //prevent crash
            }
        }
    }
}
