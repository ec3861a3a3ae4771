/*
 * Holds one value: reads go straight to the volatile field without locking, while writes take the
 * holder's lock.
 */
package app.device.id

import sdk.platform.core.instance.app.AppExecutors

class AsyncValueHolder<T>(@Volatile private var value: T)
{
    internal fun get() : T {
        return value
    }
    internal fun set(value : T) {
        synchronized(this) {
            this.value = value
        }
    }

    // Assigns the value later on the shared executor.
    internal fun setAsync(value: T) {
        // Until this task runs, get() keeps returning the previous value.
        AppExecutors.getExecutor().execute {
            set(value)
        }
    }
}
