package inapp.logging

import app.lifecycle.AppForeground
import app.config2.settings.LogConfig

/**
 * The [LogAdapter] is a Log adapter that determines from the [logConfig] whether a log level is
 * loggable and performs the logging.
 */
class LogAdapter(private val logConfig: LogConfig) : Logger {

    /**
     * This function is called to determine whether the [logLevel] is loggable.
     */
    override fun isLoggable(logLevel: Int): Boolean {
        // A level passes only when it is at or below the configured level, logging is switched on,
        // and either release logging is enabled or the app is in the foreground.
        return (logConfig.isEnabledForReleaseBuild || AppForeground.checkForeground())
                && logConfig.level >= logLevel && AppForeground.isLoggingEnabled()
    }

    /**
     * Prints the [message] with the [tag] and [subTag] according to the [logLevel]. The [throwable],
     * if non-null, is printed along with error logs.
     */
    override fun log(
        logLevel: Int,
        tag: String,
        subTag: String,
        message: String,
        throwable: Throwable?
    ) {
        // A failure while printing is swallowed so a log call never throws an Exception back to
        // the caller.
        try {
            LogPrinter.printLog(logLevel, tag, subTag, message, throwable)
        } catch (e: Exception) {
        }
    }
}
