package inapp.logging

/**
 * A Logger interface that must be implemented to log from the SDK.
 * @see LogLevels
 */
interface Logger {

    /**
     * This function is called to determine whether the [logLevel] is loggable.
     */
    fun isLoggable(logLevel: Int): Boolean

    /**
     * The [logLevel] is one of the levels mapped in [LogLevels]. The [tag] identifies the source of
     * the log, the [subTag] is for fine-grained filtering. The [message] is the log message that has
     * to be printed and the [throwable], if non-null, contains the stack trace.
     */
    fun log(logLevel: Int, tag: String, subTag: String, message: String, throwable: Throwable?)
}
