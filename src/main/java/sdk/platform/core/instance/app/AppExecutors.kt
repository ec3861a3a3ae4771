package sdk.platform.core.instance.app

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The SDK's shared pool for work that belongs to no single instance. */
object AppExecutors {
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): ExecutorService = pool

    /** Posts work to the main thread (listeners of the inbox are called there). */
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }
}
