package sdk.platform.core.instance.app

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The SDK's shared pool for work that belongs to no single instance. */
object AppExecutors {
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): ExecutorService = pool
}
