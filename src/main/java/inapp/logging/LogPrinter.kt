package inapp.logging

import android.util.Log
import app.strings.StringLookup
import sdk.core.instance.SdkInstanceRegistry
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

object LogPrinter {

    /**
     * Determines if the release log is enabled for any of the SDK instance.
     */
    fun isReleaseLogEnabled(): Boolean {
        // True if at least one registered instance enables release logging; with no instances this
        // stays false.
        var isReleaseLogEnabled = false
        SdkInstanceRegistry.getAllInstances().values.forEach {
            isReleaseLogEnabled = isReleaseLogEnabled or it.initConfig.log.isEnabledForReleaseBuild
        }
        return isReleaseLogEnabled
    }

    /**
     * Extracts the stacktrace from the throwable and returns as a string.
     * The default string is returned if there is no throwable or it is caused by an [UnknownHostException].
     */
    internal fun stackTraceToString(tr: Throwable?): String {
        // The looked-up default is returned both when there is no throwable and when the cause
        // chain holds an UnknownHostException.
        var decodedString = StringLookup.getDecodedStringCached("80546")
        if (tr == null) {
            return decodedString
        }
        var throwable: Throwable? = tr
        // The whole cause chain is walked, so a wrapped UnknownHostException also suppresses the
        // stack trace.
        while (throwable != null) {
            if (throwable is UnknownHostException) {
                return decodedString
            }
            throwable = throwable.cause
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        decodedString = sw.toString()
        return decodedString
    }

    /**
     * Prints the [message] and [throwable] with the provided [tag] according to the [logLevel].
     */
    fun printLog(
        logLevel: Int, tag: String, subTag: String, message: String, throwable: Throwable?
    ) {
        // A non-blank sub tag is joined with one space, e.g. "Core" and "started" give "Core
        // started".
        val logMessage: String = if (subTag.isNotBlank()) {
            "$subTag $message"
        } else {
            message
        }
        // A blank message prints nothing, even when a throwable is given.
        if (message.isBlank()) {
            return
        }
        // Levels outside 1 to 5, including 0, print nothing; only error level passes the throwable
        // on.
        when (logLevel) {
            1 -> {
                if (throwable != null) {
                    Log.e(tag, logMessage, throwable)
                } else {
                    Log.e(tag, logMessage)
                }
            }
            2 -> {
                Log.w(tag, logMessage)
            }
            3 -> {
                Log.i(tag, logMessage)
            }
            4 -> {
                // Debug and verbose go through chunked printing; the other levels print in one
                // call.
                println(Log.DEBUG, tag, logMessage)
            }
            5 -> {
                println(Log.VERBOSE, tag, logMessage)
            }
        }
    }

    private const val LOG_CHARACTER_LENGTH = 4000

    private fun println(priority: Int, tag: String, message: String) {
        var messageToLog = message
        // Prints fixed-size pieces first, e.g. 9000 characters print as 4000, 4000 and then the
        // last 1000.
        while (messageToLog.length > LOG_CHARACTER_LENGTH) {
            val subString = messageToLog.substring(0, LOG_CHARACTER_LENGTH)
            Log.println(priority, tag, subString)
            messageToLog = messageToLog.substring(LOG_CHARACTER_LENGTH)
        }
        Log.println(priority, tag, messageToLog)
    }
}
