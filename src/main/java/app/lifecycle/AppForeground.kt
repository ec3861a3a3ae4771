package app.lifecycle

/**
 * Process-wide state of the app that the SDK's logging and sync decisions read: whether an
 * activity of the app is in the foreground, whether the build is a debug one, and whether logging
 * is switched on.
 */
object AppForeground {

    @Volatile
    private var foreground = false

    @Volatile
    var debugBuild = false

    @Volatile
    var loggingEnabled = true

    @Volatile
    var instanceAgnosticLogsEnabled = false

    @JvmStatic
    fun isForeground(): Boolean = foreground

    @JvmStatic
    fun setForeground(isForeground: Boolean) {
        foreground = isForeground
    }

    fun checkForeground(): Boolean = foreground

    fun isLoggingEnabled(): Boolean = loggingEnabled
}
