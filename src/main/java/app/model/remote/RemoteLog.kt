package app.model.remote

/** One log line kept for upload to the SDK's server: its level name, time and message. */
data class RemoteLog(val logType: String, val timeStamp: Long, val logDetails: LogDetails)

/** A remote log's message and the stack trace of its error, if any. */
data class LogDetails(val message: String, val errorString: String?)
