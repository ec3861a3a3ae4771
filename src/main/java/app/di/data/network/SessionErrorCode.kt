package app.di.data.network

import android.content.Context
import app.network.SessionExpiredException

/** The server's session error codes (the code is the entry's name) and the exception each one raises. */
enum class SessionErrorCode {
    SESSION_TIMEOUT;

    val code: String get() = name

    fun getExceptionObject(context: Context, message: String): Throwable = SessionExpiredException(message)

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): SessionErrorCode = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
