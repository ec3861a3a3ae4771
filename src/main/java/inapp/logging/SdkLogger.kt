package inapp.logging

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SDK's logger: hands each message to every [Logger] adapter that finds its level loggable.
 * An instance logs under its [tag] and [subTag] (the instance id); the companion logs for code that
 * has no instance at hand.
 */
class SdkLogger private constructor(
    private val tag: String,
    private val subTag: String,
    adapters: Set<Logger>
) {

    private val adapters = CopyOnWriteArraySet(adapters)

    fun addAdapter(adapter: Logger) {
        adapters.add(adapter)
    }

    /**
     * Logs the message built by [block] at [logLevel] (5, verbose, by default). The message is
     * built only when an adapter will print it; a failing adapter never breaks the caller.
     */
    @JvmOverloads
    fun log(logLevel: Int = 5, throwable: Throwable? = null, block: () -> String) {
        try {
            var message: String? = null
            for (adapter in adapters) {
                if (!adapter.isLoggable(logLevel)) continue
                if (message == null) message = block()
                adapter.log(logLevel, tag, subTag, message, throwable)
            }
        } catch (ignored: Throwable) {
        }
    }

    companion object {

        private const val GLOBAL_TAG = "SDK"

        private val globalLogger = SdkLogger(GLOBAL_TAG, "", setOf(GlobalAdapter))

        @JvmStatic
        fun with(tag: String, subTag: String, adapters: Set<Logger>): SdkLogger =
            SdkLogger(tag, subTag, adapters)

        @JvmStatic
        @JvmOverloads
        fun print(logLevel: Int = 5, throwable: Throwable? = null, block: () -> String) {
            globalLogger.log(logLevel, throwable, block)
        }

        /** The same as [print], under the name some callers use. */
        fun log(logLevel: Int = 5, throwable: Throwable? = null, block: () -> String) =
            print(logLevel, throwable, block)
    }

    /** Logs of the companion: every level from error to verbose goes to the log printer. */
    private object GlobalAdapter : Logger {
        override fun isLoggable(logLevel: Int): Boolean = logLevel in 1..5

        override fun log(logLevel: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
            LogPrinter.printLog(logLevel, tag, subTag, message, throwable)
        }
    }
}
