package inapp.logging

/** The remote loggers of the instances, flushed when the app goes to the background. */
internal object RemoteLogAdapterCache {
    private val adapters = mutableListOf<CachingLogger>()

    fun cacheRemoteLogAdapter(adapter: CachingLogger) = synchronized(adapters) { adapters.add(adapter); Unit }

    fun onAppBackground() = synchronized(adapters) { adapters.toList() }.forEach { it.onAppBackground() }
}
