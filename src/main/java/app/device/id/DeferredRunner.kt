package app.device.id

// Runnable that hands its block to ContextUtils.runDeferred
class DeferredRunner(private val block: () -> Unit) : Runnable {
    /**
     * Each call to run passes the same stored block on again.
     */
    override fun run() = ContextUtils.runDeferred(block)
}
